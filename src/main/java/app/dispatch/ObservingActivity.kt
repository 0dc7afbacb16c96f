package app.dispatch

import androidx.appcompat.app.AppCompatActivity

/**
 * Common base of the app's activities. Adapters and ad code test a context against it to reach
 * the activity's lifecycleScope and UI thread.
 */
abstract class ObservingActivity : AppCompatActivity()
