package com.dralavia.storysaver.base;

import dagger.android.support.DaggerFragment;

public abstract class BaseScreen extends DaggerFragment {
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the superclass hook, once the view is gone.
        clearViewCache();
    }

    public abstract void clearViewCache();
}
