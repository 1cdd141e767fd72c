/*
 * Tracks whether any network offers internet access. Construction registers networkCallback for
 * networks with the internet capability. On each available or lost event, dispatchAvailability
 * rescans all networks and reports the overall result to callback. isConnected does the same scan
 * on demand, and shutdown unregisters the callback once the monitor is no longer needed.
 */
package app.net

import android.annotation.SuppressLint
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

@SuppressLint("MissingPermission")
class NetworkMonitor(
    val connectivityManager:ConnectivityManager,
    val callback:Connectivity.Callback,
):Connectivity
{
    // Declared above init, so it is already built when init registers it.
    val networkCallback:ConnectivityManager.NetworkCallback =
        object:ConnectivityManager.NetworkCallback()
        {
            override fun onAvailable(network:Network):Unit
            {
                // An event names one network, but the callback gets the overall state, so the
                // whole set is recomputed.
                dispatchAvailability(this@NetworkMonitor,network,true);
                return Unit;
            }

            override fun onLost(network:Network):Unit
            {
                dispatchAvailability(this@NetworkMonitor,network,false);
                return Unit;
            }
        };

    init{
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build(),
            networkCallback
        );
    }

    override fun isConnected():Boolean
    {
        // Returns true as soon as one network has the internet capability; no networks at all
        // gives false.
        for(network in connectivityManager.allNetworks)
        {
            if(hasInternetCapability(network))
            {
                return true;
            }
        }
        return false;
    }

    fun hasInternetCapability(network:Network):Boolean
    {
        // Null capabilities, as for a network that is already gone, count as no internet.
        val capabilities:NetworkCapabilities? = connectivityManager.getNetworkCapabilities(network);
        if(capabilities!=null)
        {
            return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
        return false;
    }

    override fun shutdown():Unit
    {
        connectivityManager.unregisterNetworkCallback(networkCallback);
        return Unit;
    }

    companion object {
        @JvmStatic
        fun dispatchAvailability(monitor:NetworkMonitor,network:Network,available:Boolean):Unit
        {
            // Example: Wi-Fi is lost while mobile data has internet, so Wi-Fi counts as false from
            // the event and mobile as true, giving onChanged(true); if Wi-Fi was the only network
            // listed, the result is false.
            var connected = false;
            for(candidate in monitor.connectivityManager.allNetworks)
            {
                // the network that changed counts with the state the callback reported
                val hasInternet = if(candidate==network) available else monitor.hasInternetCapability(candidate);
                if(hasInternet)
                {
                    connected = true;
                    break;
                }
            }
            // Called on every event even when the overall state is unchanged, so the callback can
            // see the same value repeatedly.
            monitor.callback.onChanged(connected);
            return Unit;
        }

    }

}
