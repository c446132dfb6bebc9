package base;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base of the app's activities; keeps the default view model factory once it is made.
 */
public abstract class BaseActivity extends AppCompatActivity {
    public ViewModelProvider.Factory defaultFactory;
}
