package network

import com.bumptech.glide.e_2
import com.example.qrcodegeneratorscanner.api.ApiServices

/**
 * Holds the ApiServices that the where-to-use flows call.
 */
class WhereToUseRepository constructor(val apiServices: ApiServices) : e_2()
