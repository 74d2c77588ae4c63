/*
 * The class is registered with the Mono runtime when it loads, with one native binding, for
 * onCreate. The no-argument constructor activates the managed object only for this exact class.
 * onCreate is forwarded to the native method, and refList holds runtime-supplied objects so Java
 * keeps them reachable until cleared.
 */
package norlalix.mobile.droid.activities;

import android.os.Bundle;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

/**
 * Java peer of the managed activity; lifecycle calls are forwarded to the managed side.
 */
public class UserAddressBookActivity
        extends BaseFragmentCachingActivity
        implements IGCUserPeer
{
    /**
     * A single entry of name, JNI signature and handler getter; it must match the literal
     * registered below and the native declaration.
     */
    public static final String __md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n";
    private ArrayList refList;

    static {
        mono.android.Runtime.register("Norlalix.Mobile.Droid.Activities.UserAddressBookActivity, Norlalix.Mobile.Droid",
                UserAddressBookActivity.class,
                "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n");
    }

    public UserAddressBookActivity() {
        if (getClass() == UserAddressBookActivity.class) {
            TypeManager.Activate("Norlalix.Mobile.Droid.Activities.UserAddressBookActivity, Norlalix.Mobile.Droid",
                    "", this, new Object[0]);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate is not called here; any base class setup depends on the managed handler.
        n_onCreate(savedInstanceState);
    }

    @Override
    public void monodroidAddReference(Object obj) {
        if (refList == null) {
            // Allocated lazily; duplicates are kept because every call appends.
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
