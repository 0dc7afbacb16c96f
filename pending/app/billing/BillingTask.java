/*
 * Runs one billing request against client.service when call() is invoked and dispatches on type.
 * Consume and acknowledge each make one service call. Product details are fetched in chunks of 20
 * and decoded PremiumPlan objects are collected across the calls. Owned purchases and purchase
 * history follow INAPP_CONTINUATION_TOKEN from page to page and collect the decoded records.
 * Results go to callback rather than being returned, except for the raw page request, which
 * returns the service Bundle itself. Every branch reads shared state from the client: its service,
 * the context package name, capability flags, pendingPurchasesParams and libraryVersion. Most
 * failure paths also record an ErrorReporter entry through client.logBillingEvent before the
 * callback sees the matching BillingResult.
 */
package app.billing;

import analytics.PurchaseUpdateListener;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import app.dispatch.ResponseResult;
import app.values.Preconditions2;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.google.android.gms.internal.play_billing.zzaa;
import com.google.android.gms.internal.play_billing.zzai;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzs;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONException;

/**
 * One remote billing call, chosen by type: 0 consume, 1 product details, 2 owned purchases, 3
 * purchase history, 4 raw purchase page, and any other value acknowledge. data and callback are
 * cast according to type, so a mismatched pair throws ClassCastException inside call().
 */
public final class BillingTask implements Callable {
    /**
     * Supplies everything a branch needs: service for the remote calls, context for the package
     * name, the capability flags and libraryVersion, and logBillingEvent for failure records.
     */
    public final BillingClientImpl client;
    /**
     * Request payload whose class depends on type: ConsumeParams for 0, ProductList for 1, an item
     * type String for 2, 3 and 4, and AcknowledgeParams for any other value.
     */
    public final Object data;
    /**
     * Receives the result for every type except 4, where it instead holds the continuation token
     * String passed to the service.
     */
    public final Object callback;
    /**
     * Fixed at construction. Only call() reads it, to choose the branch.
     */
    public final int type;

    /**
     * Stores the four values without checks, so a null or mismatched argument shows up only when
     * call() runs.
     */
    public BillingTask(BillingClientImpl client, Object data, Object callback, int type) {
        this.type = type;
        this.client = client;
        this.data = data;
        this.callback = callback;
    }

    @Override
    public final Object call() throws RemoteException {
        switch (this.type) {
            case 0: {
                BillingClientImpl client = this.client;
                ConsumeParams params = (ConsumeParams) this.data;
                ConsumeResponseListener listener = (ConsumeResponseListener) this.callback;
                // Read before the try so that the catch below can still hand the token back to the
                // listener.
                String purchaseToken = params.purchaseToken;
                try {
                    zzb.zzj("BillingClient", "Consuming purchase with token: " + purchaseToken);
                    int responseCode;
                    String responseMessage;
                    // Without extended API support the older call returns only a code, so the
                    // message stays empty.
                    if (client.extendedApiSupported) {
                        // The versioned call takes an extra Bundle that carries the library
                        // version.
                        zzs service = client.service;
                        String packageName = client.context.getPackageName();

                        boolean useExtendedApi = client.extendedApiSupported;
                        String libraryVersion = client.libraryVersion;

                        Bundle versionBundle = new Bundle();
                        if (useExtendedApi) {
                            versionBundle.putString("playBillingLibraryVersion", libraryVersion);
                        }
                        // If the service returns a null Bundle, getInt throws, and the catch below
                        // reports remoteError instead.
                        Bundle bundle = service.zze(9, packageName, purchaseToken, versionBundle);
                        responseCode = bundle.getInt("RESPONSE_CODE");
                        responseMessage = zzb.zzg(bundle, "BillingClient");
                    } else {
                        // The older call returns the response code directly as an int, with no
                        // Bundle to read a message from.
                        responseCode = client.service.zza(3, client.context.getPackageName(), purchaseToken);
                        responseMessage = "";
                    }
                    // The same BillingResult goes to the listener and, on failure, into the logged
                    // event.
                    BillingResult billingResult = BillingResults.create(responseCode, responseMessage);
                    // Both outcomes hand the listener the same token. Only the failure is reported
                    // to logBillingEvent.
                    if (responseCode == 0) {
                        zzb.zzj("BillingClient", "Successfully consumed purchase.");
                        listener.onConsumeResponse(billingResult, purchaseToken);
                    } else {
                        zzb.zzk("BillingClient", "Error consuming purchase with token. Response code: " + responseCode);
                        client.logBillingEvent(ErrorReporter.create(23, 4, billingResult));
                        listener.onConsumeResponse(billingResult, purchaseToken);
                    }
                } catch (Exception e) {
                    zzb.zzl("BillingClient", "Error consuming purchase!", e);
                    BillingResult errorResult = BillingResults.remoteError;
                    client.logBillingEvent(ErrorReporter.create(29, 4, errorResult));
                    listener.onConsumeResponse(errorResult, purchaseToken);
                }
                return null;
            }
            case 1: {
                BillingClientImpl client = this.client;
                ProductList productList = (ProductList) this.data;
                // Receives the final result together with the list of PremiumPlan objects decoded
                // so far.
                ArrayResultCallback listener2 = (ArrayResultCallback) this.callback;
                // Details accumulate across chunks and are handed over on every exit, so a failing
                // later chunk still delivers what earlier chunks returned.
                ArrayList productDetails = new ArrayList();
                // Read before the loop, so an empty product list fails here instead of producing
                // an empty success.
                String firstProductId = productList.firstProductId();
                // Each element must be an AuthCredentials. A different type throws
                // ClassCastException at the cast in the chunk loop, which sits outside any try,
                // and leaves call() without notifying listener2.
                List products = productList.products;
                int size = products.size();
                // Index of the first product in the current chunk. It advances by 20 only after a
                // chunk has been fully decoded.
                int start = 0;
                int responseCode;
                // Paired with responseCode at the shared exit. It stays empty on the success path.
                String responseMessage = "";
                // Products are queried in chunks of 20
                while (true) {
                    // This is the only way out of the loop with code 0: every chunk has been
                    // requested and decoded.
                    if (start >= size) {
                        responseCode = 0;
                        break;
                    }
                    // Example: 45 products give the chunks [0,20), [20,40) and [40,45), because
                    // end is clamped to size.
                    int next = start + 20;
                    int end = next > size ? size : next;
                    // Copied out of subList, so the chunk is a separate list from products.
                    ArrayList chunk = new ArrayList(products.subList(start, end));
                    ArrayList<String> userIds = new ArrayList<>();
                    int chunkSize = chunk.size();
                    for (int i = 0; i < chunkSize; i++) {
                        // The userId of each entry becomes the id sent in ITEM_ID_LIST, in chunk
                        // order.
                        userIds.add(((AuthCredentials) chunk.get(i)).userId);
                    }
                    Bundle queryBundle = new Bundle();
                    queryBundle.putStringArrayList("ITEM_ID_LIST", userIds);
                    // ITEM_ID_LIST and the library version go in this first bundle. Request
                    // options go in extraBundle below.
                    queryBundle.putString("playBillingLibraryVersion", client.libraryVersion);
                    // Code 6 is what the listener gets when the remote call throws, or when the
                    // bundle has neither DETAILS_LIST nor a nonzero code.
                    responseCode = 6;
                    Bundle responseBundle;
                    try {
                        zzs service = client.service;
                        // The version argument passed to zzl depends only on supportsApi20.
                        int capabilities = !client.supportsApi20 ? 17 : 20;
                        String packageName = client.context.getPackageName();
                        // The pending-subscription flag is sent only when the client supports it
                        // and pendingPurchasesParams also enables it.
                        boolean subs = client.supportsPendingSubscriptions
                                && client.pendingPurchasesParams.pendingSubscriptionsEnabled;
                        String libraryVersion = client.libraryVersion;
                        String optionalValue = null;
                        if (TextUtils.isEmpty(optionalValue)) {
                            client.context.getPackageName();
                        }
                        if (TextUtils.isEmpty(optionalValue)) {
                            client.context.getPackageName();
                        }
                        if (TextUtils.isEmpty(optionalValue)) {
                            client.context.getPackageName();
                        }
                        Bundle extraBundle = new Bundle();
                        extraBundle.putString("playBillingLibraryVersion", libraryVersion);
                        // Pending purchases are declared enabled on every chunk, whatever
                        // pendingPurchasesEnabled says. That flag is not read in this branch.
                        extraBundle.putBoolean("enablePendingPurchases", true);
                        // Asks for the product details response format, which the DETAILS_LIST
                        // entries are later decoded from as PremiumPlan.
                        extraBundle.putString("SKU_DETAILS_RESPONSE_FORMAT", "PRODUCT_DETAILS");
                        if (subs) {
                            extraBundle.putBoolean("enablePendingPurchaseForSubscriptions", true);
                        }
                        ArrayList<String> offerTokens = new ArrayList<>();
                        ArrayList<String> docIds = new ArrayList<>();
                        boolean hasOfferToken = false;
                        boolean hasFirstParty = false;
                        int size3 = userIds.size();
                        for (int i = 0; i < size3; i++) {
                            AuthCredentials value = (AuthCredentials) chunk.get(i);
                            offerTokens.add(null);
                            hasOfferToken |= !TextUtils.isEmpty(null);
                            // Only entries whose token equals first_party add to docIds and set
                            // hasFirstParty.
                            if (value.token.equals("first_party")) {
                                zzaa.zzc(null, "Serialized DocId is required for constructing ExtraParams to query ProductDetails for all first party products.");
                                docIds.add(null);
                                hasFirstParty = true;
                            }
                        }
                        if (hasOfferToken) {
                            extraBundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens);
                        }
                        // SKU_SERIALIZED_DOCID_LIST is added only when at least one first_party
                        // entry was seen in this chunk.
                        if (!docIds.isEmpty()) {
                            extraBundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", docIds);
                        }
                        if (hasFirstParty) {
                            if (!TextUtils.isEmpty(null)) {
                                extraBundle.putString("accountName", null);
                            }
                        }
                        responseCode = 6;
                        // firstProductId is sent with every chunk, not the first id of the current
                        // chunk.
                        responseBundle = service.zzl(capabilities, packageName, firstProductId, queryBundle, extraBundle);
                    } catch (Exception e) {
                        // The query stops at the first chunk that throws. Details from earlier
                        // chunks still reach the shared exit together with this message.
                        zzb.zzl("BillingClient", "queryProductDetailsAsync got a remote exception (try to reconnect).", e);
                        client.logBillingEvent(ErrorReporter.create(43, 7, BillingResults.internalError));
                        responseMessage = "An internal error occurred.";
                        break;
                    }
                    // A null bundle falls through to the shared unavailable result, code 4, below.
                    if (responseBundle == null) {
                        zzb.zzk("BillingClient", "queryProductDetailsAsync got empty product details response.");
                        client.logBillingEvent(ErrorReporter.create(44, 7, BillingResults.itemUnavailable));
                    } else {
                        // Without DETAILS_LIST, a nonzero code from the bundle is passed on as is.
                        // A zero code is reported as 6, because success without a list cannot be
                        // used.
                        if (!responseBundle.containsKey("DETAILS_LIST")) {
                            // Both the code and the message are taken from the bundle through
                            // zzb.zzb and zzb.zzg.
                            int errorCode = zzb.zzb(responseBundle, "BillingClient");
                            responseMessage = zzb.zzg(responseBundle, "BillingClient");
                            if (errorCode != 0) {
                                zzb.zzk("BillingClient", "getSkuDetails() failed for queryProductDetailsAsync. Response code: " + errorCode);
                                client.logBillingEvent(ErrorReporter.create(23, 7, BillingResults.create(errorCode, responseMessage)));
                                responseCode = errorCode;
                            } else {
                                zzb.zzk("BillingClient", "getSkuDetails() returned a bundle with neither an error nor a product detail list for queryProductDetailsAsync.");
                                client.logBillingEvent(ErrorReporter.create(45, 7, BillingResults.create(6, responseMessage)));
                            }
                            // Either path leaves the loop for the shared onResult call, carrying
                            // the message read from the bundle.
                            break;
                        }
                        ArrayList<String> detailsList = responseBundle.getStringArrayList("DETAILS_LIST");

                        // A DETAILS_LIST key whose value is null is also treated as unavailable,
                        // code 4.
                        if (detailsList != null) {
                            // Entries are decoded in order and appended after the details from
                            // earlier chunks.
                            for (int i = 0; i < detailsList.size(); i++) {
                                String detailJson = detailsList.get(i);
                                PremiumPlan premiumPlan;
                                // One entry that cannot be decoded stops the whole query. The
                                // listener gets the details decoded so far, with code 6 from
                                // before the call and the decode message.
                                try {
                                    premiumPlan = new PremiumPlan(detailJson);
                                } catch (JSONException e) {
                                    zzb.zzl("BillingClient", "Got a JSON exception trying to decode ProductDetails. \n Exception: ", e);
                                    client.logBillingEvent(ErrorReporter.create(47, 7, BillingResults.create(6, "Error trying to decode SkuDetails.")));
                                    responseMessage = "Error trying to decode SkuDetails.";
                                    // Notifies the listener directly and returns, so the shared
                                    // onResult call after the loop is not reached on this path.
                                    listener2.onResult(BillingResults.create(responseCode, responseMessage), productDetails);
                                    return null;
                                }
                                zzb.zzj("BillingClient", "Got product details: ".concat(premiumPlan.toString()));
                                productDetails.add(premiumPlan);
                            }
                            // Reset so that a query finishing through the size check reports code
                            // 0 with an empty message.
                            start = next;
                            responseMessage = "";
                            continue;
                        }
                        zzb.zzk("BillingClient", "queryProductDetailsAsync got null response list");
                        client.logBillingEvent(ErrorReporter.create(46, 7, BillingResults.itemUnavailable));
                    }
                    // Reached only after a null bundle or a null DETAILS_LIST. Both end the whole
                    // query.
                    responseMessage = "Item is unavailable for purchase.";
                    responseCode = 4;
                    break;
                }
                // Single exit for every break. It delivers the code and message set by the path
                // taken, plus any details collected before it.
                listener2.onResult(BillingResults.create(responseCode, responseMessage), productDetails);
                return null;
            }
            case 2: {
                BillingClientImpl client = this.client;
                // Item type passed unchanged to the service for every page.
                String itemType = (String) this.data;

                zzb.zzj("BillingClient", "Querying owned items, item type: ".concat(String.valueOf(itemType)));
                // Collects purchases from every page. The list is handed over only if all pages
                // succeed.
                ArrayList<Purchase> purchases = new ArrayList<>();

                // These flags are read once for extraParams. The loop reads the client flags again
                // on each page when it chooses which call to make.
                boolean useExtendedApi = client.extendedApiSupported;
                boolean supportsSubscriptions = client.supportsPendingSubscriptions;

                // Built once and reused unchanged for every page.
                Bundle extraParams = zzb.zzc(useExtendedApi, supportsSubscriptions,
                        client.pendingPurchasesParams.pendingPurchasesEnabled,
                        client.pendingPurchasesParams.pendingSubscriptionsEnabled, client.libraryVersion);

                // null asks for the first page. Each response's INAPP_CONTINUATION_TOKEN asks for
                // the next, until the token is empty or null.
                String continuationToken = null;
                PurchasesResult purchasesResult;
                queryLoop:
                while (true) {
                    Bundle responseBundle;
                    try {
                        if (client.extendedApiSupported) {
                            // The version argument for zzj depends on
                            // supportsPendingSubscriptions. The older zzi call takes no extra
                            // bundle.
                            int apiVersion = client.supportsPendingSubscriptions ? 19 : 9;
                            responseBundle = client.service.zzj(apiVersion, client.context.getPackageName(), itemType, continuationToken, extraParams);
                        } else {
                            responseBundle = client.service.zzi(3, client.context.getPackageName(), itemType, continuationToken);
                        }
                    } catch (Exception e) {
                        // Any exception from a page call ends the query with remoteError and no
                        // list, discarding purchases from earlier pages.
                        BillingResult errorResult = BillingResults.remoteError;
                        client.logBillingEvent(ErrorReporter.create(52, 9, errorResult));
                        zzb.zzl("BillingClient", "Got exception trying to get purchasesm try to reconnect", e);
                        purchasesResult = new PurchasesResult(errorResult, null, 1);
                        break;
                    }
                    // checkResponse also supplies the reason used in the log event. Any result
                    // other than ok ends the query.
                    ResponseResult responseResult = Preconditions2.checkResponse(responseBundle, "getPurchase()");
                    BillingResult checkResult = (BillingResult) responseResult.result;

                    // Compared by identity, so only the shared BillingResults.ok instance counts
                    // as success.
                    if (checkResult != BillingResults.ok) {
                        client.logBillingEvent(ErrorReporter.create(responseResult.reason, 9, checkResult));
                        purchasesResult = new PurchasesResult(checkResult, null, 1);
                        break;
                    }

                    // The three lists are read in parallel by index. purchasesList sets the count,
                    // so the other two must be at least as long.
                    ArrayList<String> orderIdsList = responseBundle.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                    ArrayList<String> purchasesList = responseBundle.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                    ArrayList<String> signaturesList = responseBundle.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");

                    boolean missingToken = false;

                    for (int i = 0; i < purchasesList.size(); i++) {
                        String purchaseData = purchasesList.get(i);
                        String signature = signaturesList.get(i);
                        // The logged value comes from INAPP_PURCHASE_ITEM_LIST at the same index.
                        zzb.zzj("BillingClient", "Sku is owned: ".concat(String.valueOf((String) orderIdsList.get(i))));

                        Purchase purchase;
                        try {
                            // One entry that cannot be decoded ends the query with internalError,
                            // dropping purchases from every page.
                            purchase = new Purchase(purchaseData, signature);
                        } catch (JSONException e) {
                            zzb.zzl("BillingClient", "Got an exception trying to decode the purchase!", e);
                            BillingResult errorResult = BillingResults.internalError;
                            client.logBillingEvent(ErrorReporter.create(51, 9, errorResult));
                            purchasesResult = new PurchasesResult(errorResult, null, 1);
                            break queryLoop;
                        }

                        // A purchase with an empty token is still kept. The problem is only
                        // logged, at most once per page, because missingToken resets on each page.
                        if (TextUtils.isEmpty(purchase.c())) {
                            zzb.zzk("BillingClient", "BUG: empty/null token!");
                            missingToken = true;
                        }

                        purchases.add(purchase);
                    }

                    // One log event is recorded for each page that held at least one purchase with
                    // an empty token.
                    if (missingToken) {
                        client.logBillingEvent(ErrorReporter.create(26, 9, BillingResults.internalError));
                    }

                    // Read after the page's purchases have been added, so the items of the last
                    // page are kept when the token comes back empty.
                    continuationToken = responseBundle.getString("INAPP_CONTINUATION_TOKEN");
                    zzb.zzj("BillingClient", "Continuation token: ".concat(String.valueOf(continuationToken)));

                    if (TextUtils.isEmpty(continuationToken)) {
                        // Only this exit carries the collected list. Every failure exit above
                        // passes null.
                        purchasesResult = new PurchasesResult(BillingResults.ok, purchases, 1);
                        break;
                    }
                }
                // Null on each failure exit, which then receives zzai.zzk() in place of a list.
                List purchaseList = purchasesResult.purchases;
                if (purchaseList != null) {
                    ((ListResultCallback) this.callback).onResult(purchasesResult.result, purchaseList);
                } else {
                    ((ListResultCallback) this.callback).onResult(purchasesResult.result, zzai.zzk());
                }
                return null;
            }
            case 3: {
                BillingClientImpl client = this.client;
                // Item type for the history query, passed unchanged for every page.
                String skuType = (String) this.data;
                zzb.zzj("BillingClient", "Querying purchase history, item type: ".concat(String.valueOf(skuType)));
                // Holds records from all pages. They reach the callback only when the last page
                // succeeds.
                ArrayList<PurchaseHistoryRecord> purchases2 = new ArrayList<>();

                boolean useExtendedApi = client.extendedApiSupported,
                        pendingPurchases = client.pendingPurchasesParams.pendingPurchasesEnabled,
                        pendingSubscriptions = client.pendingPurchasesParams.pendingSubscriptionsEnabled;
                // Built once before the loop and reused unchanged for every page, as in case 2.
                Bundle extraParams = zzb.zzc(useExtendedApi, client.supportsPendingSubscriptions, pendingPurchases, pendingSubscriptions, client.libraryVersion);

                // Failed results pass a null list straight to onPurchaseHistoryResponse, unlike case 2,
                // which substitutes zzai.zzk().
                String continuationToken = null;
                PurchasesResult purchasesResult;
                while (true) {
                    // Checked inside the loop, so the flag is read again before every page.
                    // Unsupported gives featureNotSupported with no records.
                    if (!client.purchaseHistorySupported) {
                        zzb.zzk("BillingClient", "getPurchaseHistory is not supported on current device");
                        purchasesResult = new PurchasesResult(BillingResults.featureNotSupported, null, 0);
                        break;
                    }
                    Bundle responseBundle;
                    // Only RemoteException is caught here. Other exceptions leave call() without
                    // reaching the callback.
                    try {
                        // Follows the same continuation scheme as case 2: null for the first page,
                        // then the token from the previous response.
                        responseBundle = client.service.zzh(6, client.context.getPackageName(), skuType, continuationToken, extraParams);
                    } catch (RemoteException e) {
                        zzb.zzl("BillingClient", "Got exception trying to get purchase history, try to reconnect", e);
                        BillingResult errorResult = BillingResults.remoteError;
                        client.logBillingEvent(ErrorReporter.create(59, 11, errorResult));
                        purchasesResult = new PurchasesResult(errorResult, null, 0);
                        break;
                    }
                    // Makes the same identity check against BillingResults.ok as case 2. The
                    // reason from checkResponse goes into the log event.
                    ResponseResult responseResult = Preconditions2.checkResponse(responseBundle, "getPurchaseHistory()");
                    BillingResult checkResult = (BillingResult) responseResult.result;
                    if (checkResult != BillingResults.ok) {
                        client.logBillingEvent(ErrorReporter.create(responseResult.reason, 11, checkResult));
                        purchasesResult = new PurchasesResult(checkResult, null, 0);
                        break;
                    }
                    // These lists are read in parallel by index, as in case 2, and dataList sets
                    // the count.
                    ArrayList<String> itemList = responseBundle.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                    ArrayList<String> dataList = responseBundle.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                    ArrayList<String> signatureList = responseBundle.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                    boolean missingToken = false;
                    for (int i = 0; i < dataList.size(); i++) {
                        String purchaseData = dataList.get(i);
                        String signature = signatureList.get(i);
                        zzb.zzj("BillingClient", "Purchase record found for sku : ".concat(String.valueOf((String) itemList.get(i))));
                        PurchaseHistoryRecord purchaseHistoryRecord;
                        try {
                            // Unlike case 2, a decode failure notifies the callback directly and
                            // returns, with a null record list.
                            purchaseHistoryRecord = new PurchaseHistoryRecord(purchaseData, signature);
                        } catch (JSONException e) {
                            zzb.zzl("BillingClient", "Got an exception trying to decode the purchase!", e);
                            BillingResult errorResult = BillingResults.internalError;
                            client.logBillingEvent(ErrorReporter.create(51, 11, errorResult));
                            // Built only to carry the error result and its null list to the
                            // callback.
                            PurchasesResult failedResult = new PurchasesResult(errorResult, null, 0);
                            ((PurchaseUpdateListener) ((PurchaseHistoryCallback) this.callback)).onPurchaseHistoryResponse(failedResult.result, failedResult.purchases);
                            return null;
                        }
                        // The token is read from "token", falling back to "purchaseToken" when
                        // that key is absent.
                        if (TextUtils.isEmpty(purchaseHistoryRecord.c.optString("token", purchaseHistoryRecord.c.optString("purchaseToken")))) {
                            zzb.zzk("BillingClient", "BUG: empty/null token!");
                            missingToken = true;
                        }
                        purchases2.add(purchaseHistoryRecord);
                    }
                    // Logged at most once per page, as in case 2, because missingToken is reset at
                    // the top of each page.
                    if (missingToken) {
                        client.logBillingEvent(ErrorReporter.create(26, 11, BillingResults.internalError));
                    }
                    // An empty or null token marks the last page and ends the loop with ok.
                    String string = responseBundle.getString("INAPP_CONTINUATION_TOKEN");
                    zzb.zzj("BillingClient", "Continuation token: ".concat(String.valueOf(string)));
                    continuationToken = string;
                    if (TextUtils.isEmpty(string)) {
                        // The only exit that passes the collected records. Every other exit passes
                        // null.
                        purchasesResult = new PurchasesResult(BillingResults.ok, purchases2, 0);
                        break;
                    }
                }
                ((PurchaseUpdateListener) ((PurchaseHistoryCallback) this.callback)).onPurchaseHistoryResponse(purchasesResult.result, purchasesResult.purchases);
                return null;
            }
            case 4: {
                BillingClientImpl client2 = this.client;
                String skuType2 = (String) this.data;
                // Here callback carries the continuation token String for the requested page, not
                // a listener.
                String continuationToken = (String) this.callback;
                // Fetches a single page with no extra bundle. The Bundle is returned without a
                // response check.
                return client2.service.zzf(3, client2.context.getPackageName(), skuType2, continuationToken, null);
            }
            // Every type outside 0 to 4 is handled as an acknowledge request.
            default: {
                BillingClientImpl client3 = this.client;
                // Only purchaseToken is read from the params.
                AcknowledgeParams params2 = (AcknowledgeParams) this.data;
                AcknowledgeCallback listener3 = (AcknowledgeCallback) this.callback;
                Bundle responseBundle;
                try {
                    zzs service = client3.service;
                    String packageName = client3.context.getPackageName();
                    String purchaseToken2 = params2.purchaseToken;
                    String libraryVersion2 = client3.libraryVersion;
                    // The library version is sent with every acknowledge request.
                    Bundle versionBundle3 = new Bundle();
                    versionBundle3.putString("playBillingLibraryVersion", libraryVersion2);
                    // Always uses the versioned call, with no extendedApiSupported check, unlike
                    // consume.
                    responseBundle = service.zzd(9, packageName, purchaseToken2, versionBundle3);
                } catch (Exception e) {
                    // Any exception while building or sending the request reports remoteError to
                    // the listener and returns, so the listener is called only once.
                    zzb.zzl("BillingClient", "Error acknowledge purchase!", e);
                    BillingResult errorResult = BillingResults.remoteError;
                    client3.logBillingEvent(ErrorReporter.create(28, 3, errorResult));
                    listener3.onAcknowledged(errorResult);
                    return null;
                }
                // The listener call sits outside the try, so an exception thrown by the listener
                // is not turned into remoteError.
                listener3.onAcknowledged(BillingResults.create(zzb.zzb(responseBundle, "BillingClient"), zzb.zzg(responseBundle, "BillingClient")));
                // The acknowledge result is delivered through the listener only, and call()
                // returns nothing.
                return null;
            }
        }
    }
}
