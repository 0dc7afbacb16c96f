// Stand-in for Google Play Billing (not rebuilt here): the Play Store billing service interface
// (IInAppBillingService) under its obfuscated name. No service is bound here.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.os.RemoteException;

public interface zzs {
    int zza(int apiVersion, String packageName, String purchaseToken) throws RemoteException;

    Bundle zzd(int apiVersion, String packageName, String purchaseToken, Bundle extraParams) throws RemoteException;

    Bundle zze(int apiVersion, String packageName, String purchaseToken, Bundle extraParams) throws RemoteException;

    Bundle zzf(int apiVersion, String packageName, String type, String continuationToken, Bundle extraParams) throws RemoteException;

    Bundle zzh(int apiVersion, String packageName, String type, String continuationToken, Bundle extraParams) throws RemoteException;

    Bundle zzi(int apiVersion, String packageName, String type, String continuationToken) throws RemoteException;

    Bundle zzj(int apiVersion, String packageName, String type, String continuationToken, Bundle extraParams) throws RemoteException;

    Bundle zzl(int apiVersion, String packageName, String type, Bundle skusBundle, Bundle extraParams) throws RemoteException;
}
