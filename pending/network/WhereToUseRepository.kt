package network

import com.bumptech.glide.e_2
import com.example.qrcodegeneratorscanner.api.ApiServices

/**
 * Holds ApiServices for WhereToUseViewModel, like ApiRepository does for its view model.
 */
class WhereToUseRepository(val apiServices: ApiServices) : e_2()
