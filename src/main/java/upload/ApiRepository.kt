/*
 * Holds an ApiServices instance and adds no members beyond its superclass e_2.
 */
package upload

import com.bumptech.glide.e_2
import com.example.qrcodegeneratorscanner.api.ApiServices

class ApiRepository( val apiServices: ApiServices):e_2(){

}
