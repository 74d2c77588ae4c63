// Stand-in for the MVVM framework's MvxSplashScreenAppCompatActivity: a plain Activity.
package mvvmcross.droid.support.v7.appcompat;

public class MvxSplashScreenAppCompatActivity extends android.app.Activity {
}
