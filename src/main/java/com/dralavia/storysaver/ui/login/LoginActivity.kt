package com.dralavia.storysaver.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.dralavia.storysaver.R
import com.dralavia.storysaver.base.PermissionActivity
import com.dralavia.storysaver.databinding.ActivityLoginBinding
import com.dralavia.storysaver.ui.common.Navigator
import javax.inject.Inject

/**
 * Shows the two sign-in buttons. Either one opens the sign-in page (LoginFragment) in the
 * container; the fragment saves the session and opens home.
 */
class LoginActivity : PermissionActivity() {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The first access calls setContentView. That first access is in onCreate, after
     * super.onCreate().
     */
    private val binding: ActivityLoginBinding by lazy {
        DataBindingUtil.setContentView<ActivityLoginBinding>(this, R.layout.activity_login)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.loginInstagramButton.setOnClickListener { openLoginPage() }
        binding.loginFacebookButton.setOnClickListener { openLoginPage() }
    }

    /**
     * Back closes the page and shows the buttons again.
     */
    private fun openLoginPage() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, LoginFragment())
            .addToBackStack(null)
            .commit()
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, LoginActivity::class.java)
        }
    }
}
