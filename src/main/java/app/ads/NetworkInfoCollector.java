package app.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.telephony.TelephonyManager;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import org.json.JSONObject;

public final class NetworkInfoCollector implements Named {

    public static final String[] INTERFACE_PREFIXES = {
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", "")
    };
    public static final String[] INTERFACE_NAMES = {
            StringFog.decrypt("", ""),
            StringFog.decrypt("", "")
    };
    public final Context mContext;

    public NetworkInfoCollector(Context context) {
        this.mContext = context;
    }

    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final ConfigSnapshot getEntity() {
        Context context = this.mContext;
        ArrayList<Integer> flags = new ArrayList<>();

        boolean vpnSignal = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(
                    StringFog.decrypt("", ""));
            if (cm != null) {
                Network network = cm.getActiveNetwork();
                if (network != null) {
                    NetworkCapabilities caps = cm.getNetworkCapabilities(network);
                    if (caps != null) {
                        // the active network is not marked as a non-VPN network
                        vpnSignal = !caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN);
                    }
                }
            }
        } catch (Throwable ignored) {
        }
        if (vpnSignal) {
            flags.add(30);
        }

        // an interface name equals one of the known names or starts with one of the known prefixes
        boolean interfaceSignal = false;
        try {
            Enumeration<NetworkInterface> ifaces = NetworkInterface.getNetworkInterfaces();
            if (ifaces != null) {
                while (ifaces.hasMoreElements()) {
                    String name = ifaces.nextElement().getName().toLowerCase();

                    boolean exactMatch = false;
                    for (String v : INTERFACE_NAMES) {
                        if (name.equals(v)) { exactMatch = true; break; }
                    }
                    if (exactMatch) { interfaceSignal = true; break; }

                    boolean prefixMatch = false;
                    for (String prefix : INTERFACE_PREFIXES) {
                        if (name.startsWith(prefix)) { prefixMatch = true; break; }
                    }
                    if (prefixMatch) { interfaceSignal = true; break; }
                }
            }
        } catch (Exception ignored) {
        }
        if (interfaceSignal) {
            flags.add(31);
        }

        boolean propertySignal = false;
        try {
            String property = System.getProperty(StringFog.decrypt("", ""));
            propertySignal = property != null && !property.trim().isEmpty();
        } catch (Exception ignored) {
        }
        if (propertySignal) {
            flags.add(32);
        }

        String networkOperatorName = null;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(
                    StringFog.decrypt("", ""));
            if (tm != null) {
                networkOperatorName = tm.getNetworkOperatorName();
                if (networkOperatorName != null && networkOperatorName.trim().isEmpty()) networkOperatorName = null;
            }
        } catch (Exception ignored) {
        }

        String type;
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(
                    StringFog.decrypt("", ""));
            type = StringFog.decrypt("", "");
            if (cm != null) {
                Network net = cm.getActiveNetwork();
                if (net != null) {
                    NetworkCapabilities caps = cm.getNetworkCapabilities(net);
                    if (caps != null) {
                        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                            type = StringFog.decrypt("", "");
                        } else if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                            type = StringFog.decrypt("", "");
                        } else if (caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                            type = StringFog.decrypt("", "");
                        } else if (caps.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)) {
                            type = StringFog.decrypt("", "");
                        } else if (caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                            type = StringFog.decrypt("", "");
                        } else {
                            type = StringFog.decrypt("", "");
                        }
                    } else {
                        type = StringFog.decrypt("", "");
                    }
                } else {
                    type = StringFog.decrypt("", "");
                }
            }
        } catch (Throwable t) {
            type = StringFog.decrypt("", "");
        }

        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(
                    StringFog.decrypt("", ""));
            if (tm != null) {
                String code = tm.getSimCountryIso();
                if (code != null) code = code.trim();
            }
        } catch (Exception ignored) {
        }

        List<String> networkInterfaceNames;
        try {
            Enumeration<NetworkInterface> ifaces = NetworkInterface.getNetworkInterfaces();
            if (ifaces == null) {
                networkInterfaceNames = Collections.emptyList();
            } else {
                networkInterfaceNames = new ArrayList<>();
                while (ifaces.hasMoreElements()) {
                    networkInterfaceNames.add(ifaces.nextElement().getName());
                }
            }
        } catch (Exception ignored) {
            networkInterfaceNames = Collections.emptyList();
        }

        String extractedInfoJson;
        try {
            JSONObject netObj = new JSONObject();
            netObj.put(StringFog.decrypt("", ""), vpnSignal);
            netObj.put(StringFog.decrypt("", ""), type);
            netObj.put(StringFog.decrypt("", ""), propertySignal);
            netObj.put(StringFog.decrypt("", ""), networkOperatorName != null);
            netObj.put(StringFog.decrypt("", ""), networkInterfaceNames.size());

            extractedInfoJson = netObj.toString();
        } catch (Exception ignored) {
            extractedInfoJson = StringFog.decrypt("", "");
        }

        return new ConfigSnapshot(extractedInfoJson, flags, flags.isEmpty(), null);
    }
}
