/*
 * The class is registered with the Mono runtime when it loads, with one native binding, for
 * onCreate. The no-argument constructor activates the managed object only when this exact class is
 * instantiated. onCreate goes straight to the native method, and refList keeps runtime-supplied
 * objects reachable from Java until they are cleared.
 */
package norlalix.mobile.droid.activities;

import android.os.Bundle;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

/**
 * Java peer of the managed activity; lifecycle calls are forwarded to the managed side.
 */
public class TransactionNotificationActivity
        extends BaseFragmentCachingActivity
        implements IGCUserPeer
{
    /**
     * A single entry, of the form name:JNI signature:handler getter; the same text is passed again
     * as a literal in the static block below.
     */
    public static final String __md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n";
    private ArrayList refList;

    static {
        mono.android.Runtime.register("Norlalix.Mobile.Droid.Activities.TransactionNotificationActivity, Norlalix.Mobile.Droid",
                TransactionNotificationActivity.class,
                "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n");
    }

    public TransactionNotificationActivity() {
        if (getClass() == TransactionNotificationActivity.class) {
            TypeManager.Activate("Norlalix.Mobile.Droid.Activities.TransactionNotificationActivity, Norlalix.Mobile.Droid",
                    "", this, new Object[0]);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // No super.onCreate call here; the base class lifecycle depends on what the managed
        // handler does.
        n_onCreate(savedInstanceState);
    }

    @Override
    public void monodroidAddReference(Object obj) {
        if (refList == null) {
            // Created on first add; each add appends, so duplicates accumulate until cleared.
            refList = new ArrayList<>();
        }
        refList.add(obj);
    }

    @Override
    public void monodroidClearReferences() {
        if (refList != null) {
            refList.clear();
        }
    }

    private native void n_onCreate(Bundle p0);
}
