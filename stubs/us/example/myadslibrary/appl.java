package us.example.myadslibrary;

import android.app.Application;
import android.content.Context;

/** Replacement for the ads library's Application class, which keeps the application's context. */
public class appl extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
