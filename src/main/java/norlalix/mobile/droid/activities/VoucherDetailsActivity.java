/*
 * The class is registered with the Mono runtime when it loads, with one native binding, for
 * onCreate. The no-argument constructor activates the managed object only when this exact class is
 * created. onCreate is passed to the native method, and refList keeps runtime-supplied objects
 * reachable from Java until they are cleared.
 */
package norlalix.mobile.droid.activities;

import android.os.Bundle;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

/**
 * Java peer of the managed activity; lifecycle calls are forwarded to the managed side.
 */
public class VoucherDetailsActivity
        extends BaseFragmentCachingActivity
        implements IGCUserPeer
{
    /**
     * A single entry of name, JNI signature and handler getter, repeated as a literal in the
     * static block, so both must be edited together.
     */
    public static final String __md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n";
    private ArrayList refList;

    static {
        mono.android.Runtime.register("Norlalix.Mobile.Droid.Activities.VoucherDetailsActivity, Norlalix.Mobile.Droid",
                VoucherDetailsActivity.class,
                "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n");
    }

    public VoucherDetailsActivity() {
        if (getClass() == VoucherDetailsActivity.class) {
            TypeManager.Activate("Norlalix.Mobile.Droid.Activities.VoucherDetailsActivity, Norlalix.Mobile.Droid",
                    "", this, new Object[0]);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate is not called here, so the base class setup depends on the managed
        // handler.
        n_onCreate(savedInstanceState);
    }

    @Override
    public void monodroidAddReference(Object obj) {
        if (refList == null) {
            // Created on first use; each call appends, duplicates included.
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
