/*
 * When the class loads, this activity registers two native bindings with the Mono runtime, then
 * sends onCreate and onRequestPermissionsResult straight to those natives without calling super
 * here. Whether the base class behaviour runs is therefore up to the managed side. The no-argument
 * constructor, which Android uses to create activities, activates the managed object with an empty
 * parameter signature.
 */
package norlalix.mobile.droid.activities;

import android.os.Bundle;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

import mvvmcross.droid.support.v7.appcompat.MvxSplashScreenAppCompatActivity;

// Java peer of the managed splash screen; lifecycle calls are forwarded to the managed side.
public class SplashScreen
	extends MvxSplashScreenAppCompatActivity
	implements IGCUserPeer
{
	/**
	 * Each newline-terminated entry is native name, JNI signature and handler getter; the static
	 * block passes the same text as a separate literal, so both must change together.
	 */
	public static final String __md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onRequestPermissionsResult:(I[Ljava/lang/String;[I)V:GetOnRequestPermissionsResult_IarrayLjava_lang_String_arrayIHandler\n";

	private ArrayList refList;

	static {
		mono.android.Runtime.register ("Norlalix.Mobile.Droid.SplashScreen, Norlalix.Mobile.Droid", SplashScreen.class, "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onRequestPermissionsResult:(I[Ljava/lang/String;[I)V:GetOnRequestPermissionsResult_IarrayLjava_lang_String_arrayIHandler\n");
	}

	public SplashScreen ()
	{
		// Activation happens only for this exact class, so a subclass instance is not activated
		// here under this type's name.
		if (getClass () == SplashScreen.class)
			TypeManager.Activate ("Norlalix.Mobile.Droid.SplashScreen, Norlalix.Mobile.Droid", "", this, new Object[0]);
	}

	@Override
	public void onCreate (Bundle savedInstanceState)
	{
		// savedInstanceState is null on a fresh launch and is forwarded as is.
		n_onCreate (savedInstanceState);
	}

	@Override
	public void onRequestPermissionsResult (int requestCode, String[] permissions, int[] grantResults)
	{
		// permissions and grantResults are parallel arrays indexed alike; they are handed over
		// unchanged.
		n_onRequestPermissionsResult (requestCode, permissions, grantResults);
	}

	@Override
	public void monodroidAddReference (Object obj)
	{
		// Lazy creation: nothing is allocated until the runtime first adds a reference.
		if (refList == null)
			refList = new ArrayList<> ();
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}

	private native void n_onCreate (Bundle p0);

	private native void n_onRequestPermissionsResult (int p0, String[] p1, int[] p2);
}
