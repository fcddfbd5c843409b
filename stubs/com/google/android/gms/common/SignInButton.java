// Stand-in for Google Play services sign-in (not available here): a plain button that shows
// "Sign in"; the app's own click listener does the signing in.
package com.google.android.gms.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class SignInButton extends Button {

    public SignInButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("Sign in");
    }
}
