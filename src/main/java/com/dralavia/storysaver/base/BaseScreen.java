package com.dralavia.storysaver.base;

import d.a.i.g_2;

public abstract class BaseScreen extends g_2 {
    @Override
    public void o0() {
        super.o0();
        // Runs after the superclass hook, so content is set up last.
        setupContent();
    }

    public abstract void setupContent();
}
