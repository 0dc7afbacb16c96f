package app.qr.ui

import app.ui.BaseActivity

/**
 * HomeActivity's base: the app's BaseActivity (binding, preferences, locale, back handling).
 */
abstract class SaveRecordBlock : BaseActivity<androidx.viewbinding.ViewBinding>()
