package app.template

import com.bumptech.glide.e_2
import com.example.qrcodegeneratorscanner.api.ApiServices

/**
 * Holds the ApiServices instance that both template flows call; it extends e_2.
 */
class TemplateRepository constructor(val apiServices: ApiServices) : e_2()
