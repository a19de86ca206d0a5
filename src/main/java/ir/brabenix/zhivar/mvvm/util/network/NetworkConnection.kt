/*
 * Exposes connectivity as Boolean LiveData: while observed, a network callback posts true when a
 * network becomes available and false when one is lost. The callback is built at construction and
 * registered and unregistered as observers come and go. checkInternet posts a one-off snapshot;
 * hasInternet returns it directly.
 */
package ir.brabenix.zhivar.mvvm.util.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build

import androidx.lifecycle.MutableLiveData

class NetworkConnection(context: Context) : MutableLiveData<Boolean>() {
    var connectivityManager: ConnectivityManager
    /**
     * Created in init; every register and unregister call is skipped while this is null.
     */
    var networkCallback: ConnectivityManager.NetworkCallback? = null

    /**
     * LiveData calls this when observers go from none to some active, and onInactive in the
     * reverse case, so each registration is matched by one unregistration.
     */
    override fun onActive() {
        super.onActive()
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            networkCallback?.let {
                connectivityManager.registerDefaultNetworkCallback(networkCallback!!)
            }
        } else {
            // Before API 24 there is no default-network callback, so a request listing cellular,
            // Wi-Fi and Ethernet is used; a network with any one of these transports matches.
            val builder = NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
            networkCallback?.let {
                connectivityManager.registerNetworkCallback(builder.build(), networkCallback!!)
            }

        }
    }

    override fun onInactive() {
        super.onInactive()
        networkCallback?.let {
            connectivityManager.unregisterNetworkCallback(networkCallback!!)
        }

    }

    init {
        connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Callbacks arrive on a ConnectivityManager thread, so values go through postValue, which
        // delivers on the main thread; several posts before it runs deliver only the last.
        networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                postValue(true)
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                postValue(false)
            }
        }
    }
    fun checkInternet() {

        // API 23 added activeNetwork; a null network or capabilities posts false, and only Wi-Fi,
        // cellular or Ethernet transport posts true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val activeNetwork = connectivityManager.activeNetwork
            if (activeNetwork == null) {
                postValue(false)
                return
            }
            val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
            if (networkCapabilities == null) {
                postValue(false)
                return
            }
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                postValue(true)
                return
            }
            if (networkCapabilities.hasTransport((NetworkCapabilities.TRANSPORT_CELLULAR))) {
                postValue(true)
                return
            }
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                postValue(true)
                return
            }
            postValue(false)
        } else {
            // Older path relies on the legacy NetworkInfo connected flag; a NullPointerException
            // during the lookup is treated as offline.
            try {
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                    postValue(true)
                } else {
                    postValue(false)
                }
            } catch (e: NullPointerException) {
                postValue(false)
            }
        }
    }
    /**
     * Same decision as checkInternet, but returned directly instead of posted to observers.
     */
    fun hasInternet(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val activeNetwork = connectivityManager.activeNetwork ?: return false
            val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
                ?: return false
            return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        } else {
            try {
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                return activeNetworkInfo != null && activeNetworkInfo.isConnected
            } catch (e: NullPointerException) {
                return false
            }
        }
    }



}
