package network

import com.example.qrcodegeneratorscanner.api.ApiServices
import javax.inject.Inject

/**
 * Source of the "where to use" data: the templates service, provided by ServiceProvider case 11.
 */
class WhereToUseRepository @Inject constructor(val apiServices: ApiServices)
