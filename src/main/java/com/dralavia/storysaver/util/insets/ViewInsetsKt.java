/*
 * Helpers that take a View or a ShareAction as their first argument. doOnApplyWindowInsets records
 * the view's padding once and installs an insets listener that passes each new insets value, along
 * with that first padding, to the callback. It then makes sure insets get requested, at once if
 * the view is attached or on its next attach. Because the snapshot never changes, the callback can
 * set padding to original plus inset without it growing on repeated dispatches. fromInt and toInt
 * convert ShareAction to and from 0, 1 and 2.
 */
package com.dralavia.storysaver.util.insets;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.dralavia.storysaver.model3.ShareAction;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ViewInsetsKt {
    /**
     * Captures all six padding values, including the relative start and end, at call time.
     */
    private static final PaddingState snapshotPadding(View $this$snapshotPadding) {
        return new PaddingState($this$snapshotPadding.getPaddingLeft(),
                $this$snapshotPadding.getPaddingTop(),
                $this$snapshotPadding.getPaddingRight(),
                $this$snapshotPadding.getPaddingBottom(),
                $this$snapshotPadding.getPaddingStart(),
                $this$snapshotPadding.getPaddingEnd());
    }

    public static final void doOnApplyWindowInsets(View $this$doOnApplyWindowInsets,
                                                   final Function3<? super View, ? super WindowInsetsCompat, ? super PaddingState, Unit> f) {
        Intrinsics.checkNotNullParameter($this$doOnApplyWindowInsets, "$this$doOnApplyWindowInsets");
        Intrinsics.checkNotNullParameter(f, "f");
        // Taken before the listener is set, so later dispatches never see padding the callback
        // itself added.
        final PaddingState initialState = snapshotPadding($this$doOnApplyWindowInsets);
        ViewCompat.setOnApplyWindowInsetsListener($this$doOnApplyWindowInsets, new OnApplyWindowInsetsListener() {
            @Override // androidx.core.view.OnApplyWindowInsetsListener
            public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                Function3 function3 = f;
                Intrinsics.checkNotNullExpressionValue(v, "v");
                Intrinsics.checkNotNullExpressionValue(insets, "insets");
                function3.invoke(v, insets, initialState);
                // Returns the insets unconsumed, so child views still receive them.
                return insets;
            }
        });
        requestApplyInsetsWhenAttached($this$doOnApplyWindowInsets);
    }

    /**
     * Insets are only dispatched to attached views, so for a detached view the request is put off
     * until its attach callback.
     */
    public static final void requestApplyInsetsWhenAttached(View $this$requestApplyInsetsWhenAttached) {
        Intrinsics.checkNotNullParameter($this$requestApplyInsetsWhenAttached, "$this$requestApplyInsetsWhenAttached");
        if ($this$requestApplyInsetsWhenAttached.isAttachedToWindow()) {
            $this$requestApplyInsetsWhenAttached.requestApplyInsets();
        } else {
            // The attach listener is never removed, so insets are requested again on every later
            // attach.
            $this$requestApplyInsetsWhenAttached.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override // android.view.View.OnAttachStateChangeListener
                public void onViewAttachedToWindow(View v) {
                    Intrinsics.checkNotNullParameter(v, "v");
                    v.requestApplyInsets();
                }

                @Override // android.view.View.OnAttachStateChangeListener
                public void onViewDetachedFromWindow(View v) {
                    Intrinsics.checkNotNullParameter(v, "v");
                }
            });
        }
    }

    /**
     * 1 maps to REPOST, 2 to SHARE, and 0 or any other value, such as -5 or 7, to DOWNLOAD, so an
     * unknown stored value falls back instead of failing.
     */
    public static final ShareAction fromInt(int $this$fromInt) {
        return $this$fromInt != 0 ? ($this$fromInt != 1 ? ($this$fromInt != 2 ? ShareAction.DOWNLOAD : ShareAction.SHARE) : ShareAction.REPOST) : ShareAction.DOWNLOAD;
    }

    /**
     * The inverse of fromInt for DOWNLOAD, REPOST and SHARE, so fromInt(toInt(a)) returns a for
     * each; any other constant throws NoWhenBranchMatchedException.
     */
    public static final int toInt(ShareAction $this$toInt) {
        Intrinsics.checkNotNullParameter($this$toInt, "$this$toInt");
        switch ($this$toInt) {
            case DOWNLOAD:
                return 0;
            case REPOST:
                return 1;
            case SHARE:
                return 2;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
