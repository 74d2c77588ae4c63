// Stand-in for the managed runtime's IGCUserPeer: the GC bridge's hooks that every Java peer implements.
package mono.android;

public interface IGCUserPeer {
    void monodroidAddReference(Object obj);

    void monodroidClearReferences();
}
