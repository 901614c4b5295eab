// Stand-in for AndroidX's AppCompatActivity: a plain activity.
package c;

import androidx.fragment.app.FragmentActivity;

public class f extends FragmentActivity {
}
