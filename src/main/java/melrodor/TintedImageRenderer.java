/*
 * Links a Java view class to a managed image renderer of the same name. When the class loads, a
 * static block registers it with the Mono runtime. Each constructor runs the base constructor and
 * then has TypeManager build the managed counterpart from the same arguments. refList keeps
 * objects passed in by the runtime reachable from Java until they are cleared.
 */
package melrodor;

public class TintedImageRenderer
	extends crc643f46942d9dd1fff9.ImageRenderer
	implements mono.android.IGCUserPeer
{
	/**
	 * An empty string binds no Java methods to native handlers, so every call falls through to the
	 * inherited implementations.
	 */
	public static final String __md_methods;

	private java.util.ArrayList refList;

	public TintedImageRenderer (android.content.Context p0, android.util.AttributeSet p1, int p2)
	{
		super (p0, p1, p2);
		// The exact-class test means the managed object is activated only when this class itself
		// is instantiated; a subclass reaching here through super skips it.
		if (getClass () == TintedImageRenderer.class)
			mono.android.TypeManager.Activate ("Norlalix.Mobile.Droid.Controls.TintedImageRenderer, Norlalix.Mobile.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new java.lang.Object[] { p0, p1, p2 });
	}

	public TintedImageRenderer (android.content.Context p0, android.util.AttributeSet p1)
	{
		super (p0, p1);
		if (getClass () == TintedImageRenderer.class)
			mono.android.TypeManager.Activate ("Norlalix.Mobile.Droid.Controls.TintedImageRenderer, Norlalix.Mobile.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { p0, p1 });
	}

	public TintedImageRenderer (android.content.Context p0)
	{
		super (p0);
		if (getClass () == TintedImageRenderer.class)
			mono.android.TypeManager.Activate ("Norlalix.Mobile.Droid.Controls.TintedImageRenderer, Norlalix.Mobile.Droid", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { p0 });
	}

	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is created on first use, so a peer that never receives a reference allocates
		// nothing; each call appends, duplicates included.
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}

	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("Norlalix.Mobile.Droid.Controls.TintedImageRenderer, Norlalix.Mobile.Droid", TintedImageRenderer.class, __md_methods);
	}
}
