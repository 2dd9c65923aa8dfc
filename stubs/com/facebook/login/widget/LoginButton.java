// Stand-in for the Facebook SDK (not served here as used): a button that starts a login with its read permissions.
package com.facebook.login.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.widget.Button;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LoginButton extends Button {
    private final List<String> readPermissions = new ArrayList<>();

    public LoginButton(Context context) {
        this(context, null);
    }

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> LoginManager.getInstance().logInWithReadPermissions(activity(), readPermissions));
    }

    private Activity activity() {
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) context = ((ContextWrapper) context).getBaseContext();
        return (Activity) context;
    }

    public void setReadPermissions(String... permissions) { setReadPermissions(Arrays.asList(permissions)); }

    public void setReadPermissions(List<String> permissions) {
        readPermissions.clear();
        readPermissions.addAll(permissions);
    }

    public LoginManager getLoginManager() { return LoginManager.getInstance(); }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        getLoginManager().registerCallback(callbackManager, callback);
    }
}
