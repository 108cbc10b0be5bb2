// Stand-in for com.thefinestartist's Base, which no registry here serves: it keeps the application context.
package com.thefinestartist;

import android.content.Context;

public class Base {

    private static Context context;

    public static void initialize(Context context) {
        Base.context = context.getApplicationContext();
    }
}
