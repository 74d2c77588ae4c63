// Stand-in for the MVVM framework's MvxCachingFragmentCompatActivity: a plain Activity.
package mvvmcross.droid.support.v7.appcompat;

public class MvxCachingFragmentCompatActivity extends android.app.Activity {
}
