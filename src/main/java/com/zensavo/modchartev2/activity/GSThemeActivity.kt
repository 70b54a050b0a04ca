package com.zensavo.modchartev2.activity

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the themed activities: subclasses set the brand theme before their content is inflated.
 */
abstract class GSThemeActivity : AppCompatActivity()
