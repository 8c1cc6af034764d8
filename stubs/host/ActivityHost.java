// Stand-in for androidx.appcompat.app.AppCompatActivity (R8-shortened name).
package host;

import androidx.appcompat.app.AppCompatActivity;

public class ActivityHost extends AppCompatActivity {
}
