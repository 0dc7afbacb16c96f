package com.example.qrcodegeneratorscanner.activity

import androidx.appcompat.app.AppCompatActivity

/**
 * Written from its caller, WelcomeClickListener, which opens HomeActivity or the privacy policy
 * from this screen and leaves it in the back stack.
 */
class WelcomeScreenActivity : AppCompatActivity()
