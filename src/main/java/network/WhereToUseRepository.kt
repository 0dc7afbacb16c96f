package network

import com.bumptech.glide.e_2
import com.example.qrcodegeneratorscanner.api.ApiServices
import javax.inject.Inject

/**
 * Source of the "where to use" data: the templates service, provided by ServiceProvider case 11.
 * Holds ApiServices for WhereToUseViewModel, like ApiRepository does for its view model.
 */
class WhereToUseRepository @Inject constructor(val apiServices: ApiServices) : e_2()
