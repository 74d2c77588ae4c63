package norlalix.mobile.droid.activities;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

import mvvmcross.droid.support.v7.appcompat.MvxCachingFragmentCompatActivity;

/**
 * Java peer of the managed base activity of the screens; it overrides no lifecycle method.
 */
public class BaseFragmentCachingActivity
        extends MvxCachingFragmentCompatActivity
        implements IGCUserPeer
{
    /**
     * Empty, because this peer declares no native methods.
     */
    public static final String __md_methods = "";
    /**
     * Holds each object passed to monodroidAddReference strongly reachable until
     * monodroidClearReferences; the list is created on first add.
     */
    private ArrayList refList;

    static {
        // The method list is empty, matching __md_methods.
        mono.android.Runtime.register("Norlalix.Mobile.Droid.Activities.BaseFragmentCachingActivity, Norlalix.Mobile.Droid",
                BaseFragmentCachingActivity.class,
                "");
    }

    public BaseFragmentCachingActivity() {
        // Each screen activates its own managed type, so this runs only for this exact class.
        if (getClass() == BaseFragmentCachingActivity.class) {
            TypeManager.Activate("Norlalix.Mobile.Droid.Activities.BaseFragmentCachingActivity, Norlalix.Mobile.Droid",
                    "", this, new Object[0]);
        }
    }

    @Override
    public void monodroidAddReference(Object obj) {
        if (refList == null) {
            refList = new ArrayList<>();
        }
        // Duplicates are stored again, and one clear drops every copy.
        refList.add(obj);
    }

    @Override
    public void monodroidClearReferences() {
        // Clearing before any add does nothing, and the list is kept for later adds.
        if (refList != null) {
            refList.clear();
        }
    }
}
