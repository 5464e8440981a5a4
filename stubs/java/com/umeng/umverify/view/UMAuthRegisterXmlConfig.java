package com.umeng.umverify.view;

/**
 * Stand-in for Umeng one-tap sign-in's custom-layout registration: a layout id and the delegate
 * that binds it once the auth page has inflated it.
 */
public class UMAuthRegisterXmlConfig {

    private final int layout;
    private final UMAbstractPnsViewDelegate delegate;

    private UMAuthRegisterXmlConfig(int layout, UMAbstractPnsViewDelegate delegate) {
        this.layout = layout;
        this.delegate = delegate;
    }

    public int getLayout() {
        return layout;
    }

    public UMAbstractPnsViewDelegate getDelegate() {
        return delegate;
    }

    public static class Builder {
        private int layout;
        private UMAbstractPnsViewDelegate delegate;

        public Builder setLayout(int layout, UMAbstractPnsViewDelegate delegate) {
            this.layout = layout;
            this.delegate = delegate;
            return this;
        }

        public UMAuthRegisterXmlConfig build() {
            return new UMAuthRegisterXmlConfig(layout, delegate);
        }
    }
}
