/*
 * Runs the app's network requests through the injected NetworkService and reports each outcome to
 * one listener per operation. Each public request method enqueues a Retrofit call. Its callback
 * replaces a Realm table with the response body, writes values into AppRecord, or does both, and
 * then calls the success or failure method of the matching listener field. The content syncs
 * delete all rows of their class and copy the new ones inside one transaction, which closeRealm
 * closes whether or not the copy succeeded. Requests that need authentication read the token
 * stored under "token.user", which loginRequest sets and which falls back to "NON" when it is
 * absent or after a failed login.
 */
package app.pririlor;

import android.content.Intent;
import android.util.Log;

import app.pririlor.api.NetworkService;
import app.pririlor.entities.About;
import app.pririlor.entities.Account;
import app.pririlor.entities.Customer;
import app.pririlor.entities.FreeCampText;
import app.pririlor.entities.IsLoginRespo;
import app.pririlor.entities.Offer;
import app.pririlor.entities.Portfolio;
import app.pririlor.entities.Purchase;
import app.pririlor.entities.RegisterRespon;
import app.pririlor.entities.Service;
import app.pririlor.entities.TeamMember;
import app.pririlor.entities.Winner;
import app.training.geofence.GeolocationService;

import io.realm.Realm;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Marked as a singleton for the injector, but the constructor runs the injection itself, so an
 * instance built with new also gets its service. Each listener slot holds at most one listener,
 * and every setter replaces the previous one.
 */
@Singleton
public class DataManager {

    /**
     * Filled by the inject call in the constructor. Every request method dereferences it through
     * getAPI(), so a request made before injection would throw a NullPointerException.
     */
    @Inject
    NetworkService service;

    /**
     * One slot per operation. Each callback checks its slot for null when the response arrives,
     * not when the request starts. With no listener set, the outcome is dropped silently, while
     * any Realm or AppRecord writes still take place.
     */
    private DataManager.SyncServicesInterfaceListener syncServicesInterfaceListener;
    private SyncTeamInterfaceListener syncTeamInterfaceListener;
    private SyncPortfolioInterfaceListener syncPortfolioInterfaceListener;
    private SyncOffersInterfaceListener syncOffersInterfaceListener;
    private RegisterCompanyInterfaceListener registerCompanyInterfaceListener;
    private SyncWinnersInterfaceListener syncWinnersInterfaceListener;
    private FreeCampTextInterfaceListener freeCampTextInterfaceListener;
    private SyncAboutInterfaceListener syncAboutInterfaceListener;
    private SendEmailInterfaceListener sendEmailInterfaceListener;
    private LoginInterfaceListener loginInterfaceListener;
    private IsLoginInterfaceListener isLoginInterfaceListener;
    private LogoutInterfaceListener logoutInterfaceListener;
    private SendCustomerInterfaceListener sendCustomerInterfaceListener;
    private CustomersInterfaceListener customersInterfaceListener;
    private PurchaseInterfaceListener purchaseInterfaceListener;
    private ChangePasswordInterfaceListener changePasswordInterfaceListener;
    private RegisterDeviceInterfaceListener registerDeviceInterfaceListener;
    private SendPushInterfaceListener sendPushInterfaceListener;


    /**
     * Injects the fields through the application component held by AppData, so the network service
     * is ready as soon as construction returns.
     */
    public DataManager() {
        AppData.getInstance().getAppComponent().inject(this);
    }

    /**
     * Fetches the full service list and makes the local Service table mirror it. Only status 200
     * counts as success. Any other status, a thrown exception or a transport failure leads to
     * onFailureServicesSync, and in each of those cases the stored rows stay as they were.
     */
    public void syncServices() {
        Call<List<Service>> reg = service.getAPI().getServices();
        reg.enqueue(new Callback<List<Service>>() {
            @Override
            public void onResponse(Call<List<Service>> call, Response<List<Service>> response) {
                try {
                    if (response.code() == 200) {
                        // The Realm opened here belongs to this callback and must be closed before
                        // it returns. The finally below closes it even when the copy throws.
                        Realm realm = Realm.getDefaultInstance();
                        List<Service> services = response.body();
                        realm.beginTransaction();
                        try {
                            // The delete runs first so that rows missing from the new response do
                            // not survive, because copyToRealmOrUpdate alone only inserts or
                            // overwrites by primary key. Both steps share one transaction, so a
                            // failed copy rolls back the delete as well and the old list remains.
                            realm.delete(Service.class);
                            realm.copyToRealmOrUpdate(services);
                            realm.commitTransaction();
                        } finally {
                            closeRealm(realm);
                        }
                        // The listener is told only after the commit and close, so anything it
                        // reads from Realm already sees the new rows. The callback carries no data
                        // itself.
                        if (syncServicesInterfaceListener != null)
                            syncServicesInterfaceListener.onServicesSync();
                    } else {
                        if (syncServicesInterfaceListener != null)
                            syncServicesInterfaceListener.onFailureServicesSync();
                    }
                } catch (Exception t) {
                    // Catches anything thrown above, including a failure inside the transaction
                    // after closeRealm has cancelled it, and reports it the same way as a bad
                    // status.
                    if (syncServicesInterfaceListener != null)
                        syncServicesInterfaceListener.onFailureServicesSync();
                }
            }

            @Override
            public void onFailure(Call<List<Service>> call, Throwable t) {
                // Retrofit calls this when no HTTP response arrived, for example on a network
                // error. No Realm is opened on this path.
                if (syncServicesInterfaceListener != null)
                    syncServicesInterfaceListener.onFailureServicesSync();
            }
        });
    }

    /**
     * Uses the same replace-all flow as syncServices, but for a single object. The table is
     * emptied and the one FreeCampText from the body is stored, so after a successful sync it
     * holds just that object.
     */
    public void syncFreeCampText() {
        Call<FreeCampText> reg = service.getAPI().getFreeCampText();
        reg.enqueue(new Callback<FreeCampText>() {
            @Override
            public void onResponse(Call<FreeCampText> call, Response<FreeCampText> response) {
                try {
                    if (response.code() == 200) {
                        Realm realm = Realm.getDefaultInstance();
                        FreeCampText freeCampText = response.body();
                        realm.beginTransaction();
                        try {
                            // Without this delete, an older object with a different primary key
                            // would remain beside the new one.
                            realm.delete(FreeCampText.class);
                            realm.copyToRealmOrUpdate(freeCampText);
                            realm.commitTransaction();
                        } finally {
                            closeRealm(realm);
                        }
                        if (freeCampTextInterfaceListener != null)
                            freeCampTextInterfaceListener.onFreeCampTextSync();
                    } else {
                        if (freeCampTextInterfaceListener != null)
                            freeCampTextInterfaceListener.onFailureFreeCampTextSync();
                    }
                } catch (Exception t) {
                    if (freeCampTextInterfaceListener != null)
                        freeCampTextInterfaceListener.onFailureFreeCampTextSync();
                }
            }

            @Override
            public void onFailure(Call<FreeCampText> call, Throwable t) {
                if (freeCampTextInterfaceListener != null)
                    freeCampTextInterfaceListener.onFailureFreeCampTextSync();
            }
        });
    }

    /**
     * Replaces the stored offers with the server's current list. If the server returns an empty
     * list, the Offer table ends up empty rather than keeping the old offers.
     */
    public void syncOffers() {
        Call<List<Offer>> reg = service.getAPI().getOffers();
        reg.enqueue(new Callback<List<Offer>>() {
            @Override
            public void onResponse(Call<List<Offer>> call, Response<List<Offer>> response) {
                try {
                    if (response.code() == 200) {
                        Realm realm = Realm.getDefaultInstance();
                        List<Offer> offers = response.body();
                        realm.beginTransaction();
                        try {
                            realm.delete(Offer.class);
                            realm.copyToRealmOrUpdate(offers);
                            realm.commitTransaction();
                        } finally {
                            closeRealm(realm);
                        }
                        // Fires only when the delete, the copy and the commit all succeeded. On
                        // any failure the earlier offers are still in Realm.
                        if (syncOffersInterfaceListener != null)
                            syncOffersInterfaceListener.onOffersSync();
                    } else {
                        if (syncOffersInterfaceListener != null)
                            syncOffersInterfaceListener.onFailureOffersSync();
                    }
                } catch (Exception t) {
                    // A failure inside the transaction lands here after the rollback, so the
                    // listener never sees a half-written table.
                    if (syncOffersInterfaceListener != null)
                        syncOffersInterfaceListener.onFailureOffersSync();
                }
            }

            @Override
            public void onFailure(Call<List<Offer>> call, Throwable t) {
                if (syncOffersInterfaceListener != null)
                    syncOffersInterfaceListener.onFailureOffersSync();
            }
        });
    }

    /**
     * Same flow as syncOffers, applied to the Winner table. The listener receives no data, so a
     * screen reads the rows from Realm after onWinnersSync.
     */
    public void syncWinners() {
        Call<List<Winner>> reg = service.getAPI().getCompaniesWinners();
        reg.enqueue(new Callback<List<Winner>>() {
            @Override
            public void onResponse(Call<List<Winner>> call, Response<List<Winner>> response) {
                try {
                    if (response.code() == 200) {
                        Realm realm = Realm.getDefaultInstance();
                        List<Winner> winners = response.body();
                        realm.beginTransaction();
                        try {
                            realm.delete(Winner.class);
                            // If the body is null or the copy throws, the transaction is cancelled
                            // in closeRealm and control jumps to the catch below.
                            realm.copyToRealmOrUpdate(winners);
                            realm.commitTransaction();
                        } finally {
                            closeRealm(realm);
                        }
                        if (syncWinnersInterfaceListener != null)
                            syncWinnersInterfaceListener.onWinnersSync();
                    } else {
                        if (syncWinnersInterfaceListener != null)
                            syncWinnersInterfaceListener.onFailureWinnersSync();
                    }
                } catch (Exception t) {
                    if (syncWinnersInterfaceListener != null)
                        syncWinnersInterfaceListener.onFailureWinnersSync();
                }
            }

            @Override
            public void onFailure(Call<List<Winner>> call, Throwable t) {
                if (syncWinnersInterfaceListener != null)
                    syncWinnersInterfaceListener.onFailureWinnersSync();
            }
        });
    }

    /**
     * Replaces the single stored About object with the one in the response, using the same
     * delete-then-copy transaction as the other syncs.
     */
    public void syncAboutUs() {
        Call<About> reg = service.getAPI().getAboutUs();
        reg.enqueue(new Callback<About>() {
            @Override
            public void onResponse(Call<About> call, Response<About> response) {
                try {
                    if (response.code() == 200) {
                        Realm realm = Realm.getDefaultInstance();
                        About about = response.body();
                        realm.beginTransaction();
                        try {
                            // Emptying the table first keeps it at one About object even when the
                            // new one has a different primary key from the old one.
                            realm.delete(About.class);
                            realm.copyToRealmOrUpdate(about);
                            realm.commitTransaction();
                        } finally {
                            closeRealm(realm);
                        }
                        if (syncAboutInterfaceListener != null)
                            syncAboutInterfaceListener.onAboutSync();
                    } else {
                        if (syncAboutInterfaceListener != null)
                            syncAboutInterfaceListener.onFailureAboutSync();
                    }
                } catch (Exception t) {
                    if (syncAboutInterfaceListener != null)
                        syncAboutInterfaceListener.onFailureAboutSync();
                }
            }

            @Override
            public void onFailure(Call<About> call, Throwable t) {
                if (syncAboutInterfaceListener != null)
                    syncAboutInterfaceListener.onFailureAboutSync();
            }
        });
    }

    /**
     * Mirrors the server's team list into the TeamMember table. Members the server no longer
     * returns disappear locally after a successful sync.
     */
    public void syncTeam() {
        Call<List<TeamMember>> reg = service.getAPI().getTeam();
        reg.enqueue(new Callback<List<TeamMember>>() {
            @Override
            public void onResponse(Call<List<TeamMember>> call, Response<List<TeamMember>> response) {
                try {
                    if (response.code() == 200) {
                        Realm realm = Realm.getDefaultInstance();
                        List<TeamMember> team = response.body();
                        realm.beginTransaction();
                        try {
                            realm.delete(TeamMember.class);
                            realm.copyToRealmOrUpdate(team);
                            realm.commitTransaction();
                        } finally {
                            closeRealm(realm);
                        }
                        // The Realm is already closed here, so a listener that queries TeamMember
                        // opens its own instance.
                        if (syncTeamInterfaceListener != null)
                            syncTeamInterfaceListener.onTeamSync();
                    } else {
                        if (syncTeamInterfaceListener != null)
                            syncTeamInterfaceListener.onFailureTeamSync();
                    }
                } catch (Exception t) {
                    if (syncTeamInterfaceListener != null)
                        syncTeamInterfaceListener.onFailureTeamSync();
                }
            }

            @Override
            public void onFailure(Call<List<TeamMember>> call, Throwable t) {
                if (syncTeamInterfaceListener != null)
                    syncTeamInterfaceListener.onFailureTeamSync();
            }
        });
    }

    /**
     * Mirrors the server's portfolio list into the Portfolio table, in the same order of delete,
     * copy, commit, close, then notify.
     */
    public void syncPortfolio() {
        Call<List<Portfolio>> reg = service.getAPI().getPortfolio();
        reg.enqueue(new Callback<List<Portfolio>>() {
            @Override
            public void onResponse(Call<List<Portfolio>> call, Response<List<Portfolio>> response) {
                try {
                    if (response.code() == 200) {
                        Realm realm = Realm.getDefaultInstance();
                        List<Portfolio> portfolios = response.body();
                        realm.beginTransaction();
                        try {
                            realm.delete(Portfolio.class);
                            realm.copyToRealmOrUpdate(portfolios);
                            realm.commitTransaction();
                        } finally {
                            closeRealm(realm);
                        }
                        if (syncPortfolioInterfaceListener != null)
                            syncPortfolioInterfaceListener.onPortfolioSync();
                    } else {
                        if (syncPortfolioInterfaceListener != null)
                            syncPortfolioInterfaceListener.onFailurePortfolioSync();
                    }
                } catch (Exception t) {
                    // Reports failure without a message. The portfolio listener's failure method
                    // takes no argument, so the cause is not passed on.
                    if (syncPortfolioInterfaceListener != null)
                        syncPortfolioInterfaceListener.onFailurePortfolioSync();
                }
            }

            @Override
            public void onFailure(Call<List<Portfolio>> call, Throwable t) {
                if (syncPortfolioInterfaceListener != null)
                    syncPortfolioInterfaceListener.onFailurePortfolioSync();
            }
        });
    }

    /**
     * Unlike the public content syncs, this one sends the stored user token. Without a login it
     * sends "NON"; a non-200 reply then goes to onFailureCustomersSync and the cached customers
     * stay unchanged.
     */
    public void syncCustomers() {
        Call<List<Customer>> reg = service.getAPI().getCustomers(AppRecord.get("token.user","NON"));
        reg.enqueue(new Callback<List<Customer>>() {
            @Override
            public void onResponse(Call<List<Customer>> call, Response<List<Customer>> response) {
                try {
                    if (response.code() == 200) {
                        Realm realm = Realm.getDefaultInstance();
                        List<Customer> customers = response.body();
                        realm.beginTransaction();
                        try {
                            // Deletes all cached customers before the copy, so only those the
                            // server returns for this token remain.
                            realm.delete(Customer.class);
                            realm.copyToRealmOrUpdate(customers);
                            realm.commitTransaction();
                        } finally {
                            closeRealm(realm);
                        }
                        if (customersInterfaceListener != null)
                            customersInterfaceListener.onCustomersSync();
                    } else {
                        if (customersInterfaceListener != null)
                            customersInterfaceListener.onFailureCustomersSync();
                    }
                } catch (Exception t) {
                    if (customersInterfaceListener != null)
                        customersInterfaceListener.onFailureCustomersSync();
                }
            }

            @Override
            public void onFailure(Call<List<Customer>> call, Throwable t) {
                if (customersInterfaceListener != null)
                    customersInterfaceListener.onFailureCustomersSync();
            }
        });
    }

    /**
     * Sends the stored token and, on status 200, replaces every cached Purchase row with the
     * returned list.
     */
    public void syncPurchases() {
        Call<List<Purchase>> reg = service.getAPI().getPurchases(AppRecord.get("token.user","NON"));
        reg.enqueue(new Callback<List<Purchase>>() {
            @Override
            public void onResponse(Call<List<Purchase>> call, Response<List<Purchase>> response) {
                try {
                    if (response.code() == 200) {
                        Realm realm = Realm.getDefaultInstance();
                        List<Purchase> purchases = response.body();
                        realm.beginTransaction();
                        try {
                            realm.delete(Purchase.class);
                            realm.copyToRealmOrUpdate(purchases);
                            realm.commitTransaction();
                        } finally {
                            closeRealm(realm);
                        }
                        // The purchases listener is notified only after the new rows are committed
                        // and the Realm is closed.
                        if (purchaseInterfaceListener != null)
                            purchaseInterfaceListener.onPurchasesSync();
                    } else {
                        if (purchaseInterfaceListener != null)
                            purchaseInterfaceListener.onFailurePurchasesSync();
                    }
                } catch (Exception t) {
                    if (purchaseInterfaceListener != null)
                        purchaseInterfaceListener.onFailurePurchasesSync();
                }
            }

            @Override
            public void onFailure(Call<List<Purchase>> call, Throwable t) {
                if (purchaseInterfaceListener != null)
                    purchaseInterfaceListener.onFailurePurchasesSync();
            }
        });
    }

    /**
     * Submits a company registration. Nothing is stored locally; the outcome reaches only the
     * listener.
     */
    public void sendRegisterCompanyRequest(String name, String email, String phone, String about) {
        Call<ResponseBody> reg = service.getAPI().registerCompany(name, name, email, phone, about, about);
        reg.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response.code() == 200) {
                        if (registerCompanyInterfaceListener != null)
                            registerCompanyInterfaceListener.onSuccessRegisterCompany();
                    } else {
                        // The status code is turned into text, so a 500 reply arrives as the
                        // string "500".
                        if (registerCompanyInterfaceListener != null)
                            registerCompanyInterfaceListener.onFailureRegisterCompany(response.code() + "");
                    }
                } catch (Exception t) {
                    // Reached when something in the callback body throws. getMessage() may return
                    // null, so listeners must accept a null error.
                    if (registerCompanyInterfaceListener != null)
                        registerCompanyInterfaceListener.onFailureRegisterCompany(t.getMessage());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (registerCompanyInterfaceListener != null)
                    registerCompanyInterfaceListener.onFailureRegisterCompany(t.getMessage());
            }
        });

    }

    /**
     * Registers the device with its reg_id and the fixed platform value "android". On status 200
     * it saves three values from the body and then starts GeolocationService.
     */
    public void sendRegisterDeviceRequest(String device_id, String reg_id) {
        Call<RegisterRespon> reg = service.getAPI().register(device_id, reg_id, "android");
        reg.enqueue(new Callback<RegisterRespon>() {
            @Override
            public void onResponse(Call<RegisterRespon> call, Response<RegisterRespon> response) {
                try {
                    if (response.code() == 200) {
                        // Each read calls response.body() again. If the body is null, the first
                        // read throws: nothing is stored, the service is not started, and the
                        // failure callback gets the exception message.
                        AppRecord.put("long.id", response.body().getLongitude());
                        AppRecord.put("lati.id", response.body().getLatitude());
                        // Concatenation with an empty string stores whatever getR returns in its
                        // string form.
                        AppRecord.put("r.id", "" + response.body().getR());
                        // Started through the application object held by AppData, so it does not
                        // depend on any activity. It starts only after the three values above are
                        // saved.
                        AppData.getInstance().startService(new Intent(AppData.getInstance(), GeolocationService.class));
                        if (registerDeviceInterfaceListener != null)
                            registerDeviceInterfaceListener.onSuccessRegisterDevice();
                    } else {
                        if (registerDeviceInterfaceListener != null)
                            registerDeviceInterfaceListener.onFailureRegisterDevice(response.code() + "");
                    }
                } catch (Exception t) {
                    // Also catches a failure to start the service, so the caller sees a
                    // registration failure even though the three values may already be stored.
                    if (registerDeviceInterfaceListener != null)
                        registerDeviceInterfaceListener.onFailureRegisterDevice(t.getMessage());
                }
            }

            @Override
            public void onFailure(Call<RegisterRespon> call, Throwable t) {
                if (registerDeviceInterfaceListener != null)
                    registerDeviceInterfaceListener.onFailureRegisterDevice(t.getMessage());
            }
        });
    }

    /**
     * Sends a contact message built from name, email and message. Only the status decides the
     * outcome, and the response body is not read.
     */
    public void sendEmailRequest(String name, String email, String message) {
        Call<ResponseBody> reg = service.getAPI().sendEmail(name, email, message);
        reg.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response.code() == 200) {
                        if (sendEmailInterfaceListener != null)
                            sendEmailInterfaceListener.onSuccessSendEmail();
                    } else {
                        // A non-200 status is passed on as its decimal text, for example "404".
                        if (sendEmailInterfaceListener != null)
                            sendEmailInterfaceListener.onFailureSendEmail(response.code() + "");
                    }
                } catch (Exception t) {
                    if (sendEmailInterfaceListener != null)
                        sendEmailInterfaceListener.onFailureSendEmail(t.getMessage());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (sendEmailInterfaceListener != null)
                    sendEmailInterfaceListener.onFailureSendEmail(t.getMessage());
            }
        });

    }

    /**
     * Asks the server to end the session for the stored token. This method does not change
     * "token.user" on any outcome.
     */
    public void sendLogOutRequest() {
        Call<ResponseBody> reg = service.getAPI().logout(AppRecord.get("token.user","NON"));
        reg.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                try {
                    if (response.code() == 200) {
                        if (logoutInterfaceListener != null)
                            logoutInterfaceListener.onSuccessLogout();
                    } else {
                        // Any non-200 reply is reported without its code, because the logout
                        // listener's failure method takes no argument.
                        if (logoutInterfaceListener != null)
                            logoutInterfaceListener.onFailureLogout();
                    }
                } catch (Exception t) {
                    if (logoutInterfaceListener != null)
                        logoutInterfaceListener.onFailureLogout();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (logoutInterfaceListener != null)
                    logoutInterfaceListener.onFailureLogout();
            }
        });
    }

    /**
     * Sends the push registration id to the server and, on the status this method treats as
     * success, hands the same reg_id back to onSuccessSendPush. The anonymous callback can capture
     * reg_id because the parameter is effectively final.
     */
    public void sendPushRequest(String reg_id) {
        Call<ResponseBody> reg = service.getAPI().sendPush(reg_id);
        reg.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response.code() == 409) {
                        if (sendPushInterfaceListener != null)
                            sendPushInterfaceListener.onSuccessSendPush(reg_id);
                    } else {
                        // Every other status, 200 included, is passed to the failure callback as
                        // its decimal text.
                        if (sendPushInterfaceListener != null)
                            sendPushInterfaceListener.onFailureSendPush(response.code() + "");
                    }
                } catch (Exception t) {
                    if (sendPushInterfaceListener != null)
                        sendPushInterfaceListener.onFailureSendPush(t.getMessage());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (sendPushInterfaceListener != null)
                    sendPushInterfaceListener.onFailureSendPush(t.getMessage());
            }
        });
    }

    /**
     * Creates a customer from the given details under the stored user token. With no login the
     * token sent is "NON", and the server's reply decides success.
     */
    public void sendCustomer(String name, String email, String mobile, String password) {
        Call<ResponseBody> reg = service.getAPI().sendCustomer(name, email, mobile, password,AppRecord.get("token.user","NON"));
        reg.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response.code() == 200) {
                        if (sendCustomerInterfaceListener != null)
                            sendCustomerInterfaceListener.onSuccessSendCustomer();
                    } else {
                        // The status code reaches the listener as text, so callers can tell, for
                        // example, "401" apart from an exception message.
                        if (sendCustomerInterfaceListener != null)
                            sendCustomerInterfaceListener.onFailureSendCustomer(response.code() + "");
                    }
                } catch (Exception t) {
                    if (sendCustomerInterfaceListener != null)
                        sendCustomerInterfaceListener.onFailureSendCustomer(t.getMessage());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (sendCustomerInterfaceListener != null)
                    sendCustomerInterfaceListener.onFailureSendCustomer(t.getMessage());
            }
        });
    }

    /**
     * Sends the old and new password with the stored token. No local value is changed here on
     * either outcome.
     */
    public void changePasswordRequest(String old_password, String new_password) {
        Call<ResponseBody> reg = service.getAPI().changePassword(old_password, new_password, AppRecord.get("token.user","NON"));
        reg.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response.code() == 200) {
                        if (changePasswordInterfaceListener != null)
                            changePasswordInterfaceListener.onSuccessChangePassword();
                    } else {
                        // A wrong old password or a missing login shows up only as the status text
                        // returned by the server.
                        if (changePasswordInterfaceListener != null)
                            changePasswordInterfaceListener.onFailureChangePassword(response.code() + "");
                    }
                } catch (Exception t) {
                    if (changePasswordInterfaceListener != null)
                        changePasswordInterfaceListener.onFailureChangePassword(t.getMessage());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (changePasswordInterfaceListener != null)
                    changePasswordInterfaceListener.onFailureChangePassword(t.getMessage());
            }
        });
    }

    /**
     * Logs in and, on status 200, caches the Account in Realm and copies its key fields into
     * AppRecord. Any failure clears the stored token.
     */
    public void loginRequest(String username, String Password, String device_id) {
        // The push id saved under "gcm.id" goes with the login request and defaults to lowercase
        // "non", not the "NON" default used for tokens.
        Call<Account> reg = service.getAPI().login(username, Password, device_id,AppRecord.get("gcm.id","non"),"android");
        reg.enqueue(new Callback<Account>() {
            @Override
            public void onResponse(Call<Account> call, Response<Account> response) {
                try {
                    if (response.code() == 200) {
                        Realm realm = Realm.getDefaultInstance();
                        Account account = response.body();
                        realm.beginTransaction();
                        try {
                            // Only one Account is kept: the previous one is deleted in the same
                            // transaction that stores the new one.
                            realm.delete(Account.class);
                            realm.copyToRealmOrUpdate(account);
                            realm.commitTransaction();
                        } finally {
                            closeRealm(realm);
                        }
                        // These writes run only after the Realm commit succeeded. A balance of
                        // 12.5 would be stored as the string "12.5".
                        AppRecord.put("cash.user",""+response.body().getBalance());
                        AppRecord.put("type.user",response.body().getType());
                        // The token saved here is the value that syncCustomers, syncPurchases,
                        // sendCustomer, changePasswordRequest and sendLogOutRequest read later.
                        AppRecord.put("token.user",response.body().getToken());
                        AppRecord.put("name.user",response.body().getName());
                        if (loginInterfaceListener != null)
                            loginInterfaceListener.onSuccessLogin();
                    } else {
                        // Every failure path resets the token to "NON", the same default those
                        // readers fall back to. After a failed login they therefore send "NON"
                        // instead of an older token.
                        AppRecord.put("token.user","NON");
                        if (loginInterfaceListener != null)
                            loginInterfaceListener.onFailureLogin(response.code() + "");
                    }
                } catch (Exception t) {
                    AppRecord.put("token.user","NON");
                    if (loginInterfaceListener != null)
                        loginInterfaceListener.onFailureLogin(t.getMessage());
                }
            }

            @Override
            public void onFailure(Call<Account> call, Throwable t) {
                AppRecord.put("token.user","NON");
                if (loginInterfaceListener != null)
                    loginInterfaceListener.onFailureLogin(t.getMessage());
            }
        });
    }

    /**
     * Asks the server whether the session for the given device and token is still active. The
     * token comes from the caller, not from AppRecord.
     */
    public void isLoginRequest(String device_id,String token) {
        Call<IsLoginRespo> reg = service.getAPI().isLogin(device_id,token);
        reg.enqueue(new Callback<IsLoginRespo>() {
            @Override
            public void onResponse(Call<IsLoginRespo> call, Response<IsLoginRespo> response) {

                try {
                    if (response.code() == 200) {
                        // Logs the balance before any check. A null body throws here and is
                        // reported through the catch.
                        Log.d("getMember_cash", "" + response.body().getBalance());
                        if (isLoginInterfaceListener != null)
                            if (response.body().getLogged_in() == 1) {
                                AppRecord.put("cash.user", "" + response.body().getBalance());
                                isLoginInterfaceListener.onIsLogin();
                            } else
                                isLoginInterfaceListener.onNotIsLogin("0");
                    } else {
                        // A non-200 status is passed to onNotIsLogin as text, so "0" means the
                        // server answered but said the session is not active.
                        if (isLoginInterfaceListener != null)
                            isLoginInterfaceListener.onNotIsLogin(response.code() + "");
                    }
                } catch (Exception t) {
                    if (isLoginInterfaceListener != null)
                        isLoginInterfaceListener.onNotIsLogin(t.getMessage());
                }
            }

            @Override
            public void onFailure(Call<IsLoginRespo> call, Throwable t) {
                if (isLoginInterfaceListener != null)
                    isLoginInterfaceListener.onNotIsLogin(t.getMessage());
            }
        });
    }

    /**
     * Closes the Realm of a sync. A copy that throws leaves the transaction open. It is cancelled
     * here, so that the next one on this thread can begin.
     */
    private static void closeRealm(Realm realm) {
        // On the success path the commit has already ended the transaction, so only close runs.
        if (realm.isInTransaction())
            realm.cancelTransaction();
        realm.close();
    }

    /**
     * Replaces any earlier services listener. Null stops notifications, and the new value also
     * receives results of requests already in flight.
     */
    public void setSyncServicesInterfaceListener(SyncServicesInterfaceListener listener) {
        this.syncServicesInterfaceListener = listener;
    }

    /**
     * A single team listener is kept; a second screen setting it takes over the notifications from
     * the first.
     */
    public void setSyncTeamInterfaceListener(SyncTeamInterfaceListener listener) {
        this.syncTeamInterfaceListener = listener;
    }

    /**
     * The value is read when the response arrives, so it must be set before then to observe a
     * sync.
     */
    public void setSyncPortfolioInterfaceListener(SyncPortfolioInterfaceListener listener) {
        this.syncPortfolioInterfaceListener = listener;
    }

    /**
     * Passing null is allowed: the offers sync still updates Realm but reports nothing.
     */
    public void setSyncOffersInterfaceListener(SyncOffersInterfaceListener listener) {
        this.syncOffersInterfaceListener = listener;
    }

    /**
     * Replaces the registration listener, which then receives the outcome of any registration
     * still pending.
     */
    public void setRegisterCompanyInterfaceListener(RegisterCompanyInterfaceListener listener) {
        this.registerCompanyInterfaceListener = listener;
    }

    /**
     * Stored as a plain field, so whoever sets it last receives the winners outcome.
     */
    public void setSyncWinnersInterfaceListener(SyncWinnersInterfaceListener listener) {
        this.syncWinnersInterfaceListener = listener;
    }

    /**
     * Null clears the slot; syncAboutUs checks for null before each call.
     */
    public void setSyncAboutInterfaceListener(SyncAboutInterfaceListener syncAboutInterfaceListener) {
        this.syncAboutInterfaceListener = syncAboutInterfaceListener;
    }

    /**
     * Replaces the listener that syncFreeCampText notifies.
     */
    public void setFreeCampTextInterfaceListener(FreeCampTextInterfaceListener freeCampTextInterfaceListener) {
        this.freeCampTextInterfaceListener = freeCampTextInterfaceListener;
    }

    /**
     * The email listener receives either a success or a failure text for each request.
     */
    public void setSendEmailInterfaceListener(SendEmailInterfaceListener sendEmailInterfaceListener) {
        this.sendEmailInterfaceListener = sendEmailInterfaceListener;
    }

    /**
     * Set this before loginRequest to learn the result. The token and account are stored even when
     * no listener is set.
     */
    public void setLoginInterfaceListener(LoginInterfaceListener loginInterfaceListener) {
        this.loginInterfaceListener = loginInterfaceListener;
    }

    /**
     * Receives the outcome of isLoginRequest, including the "0" used for an inactive session.
     */
    public void setIsLoginInterfaceListener(IsLoginInterfaceListener isLoginInterfaceListener) {
        this.isLoginInterfaceListener = isLoginInterfaceListener;
    }

    /**
     * The logout listener is told success or failure without any detail.
     */
    public void setLogoutInterfaceListener(LogoutInterfaceListener logoutInterfaceListener) {
        this.logoutInterfaceListener = logoutInterfaceListener;
    }

    /**
     * The customer listener receives status text or an exception message on failure.
     */
    public void setSendCustomerInterfaceListener(SendCustomerInterfaceListener sendCustomerInterfaceListener) {
        this.sendCustomerInterfaceListener = sendCustomerInterfaceListener;
    }

    /**
     * Receives the outcome of syncCustomers after the cached customers are replaced or left
     * unchanged.
     */
    public void setCustomersInterfaceListener(CustomersInterfaceListener customersInterfaceListener) {
        this.customersInterfaceListener = customersInterfaceListener;
    }

    /**
     * Receives the outcome of syncPurchases.
     */
    public void setPurchaseInterfaceListener(PurchaseInterfaceListener purchaseInterfaceListener) {
        this.purchaseInterfaceListener = purchaseInterfaceListener;
    }

    /**
     * Receives the outcome of changePasswordRequest.
     */
    public void setChangePasswordInterfaceListener(ChangePasswordInterfaceListener changePasswordInterfaceListener) {
        this.changePasswordInterfaceListener = changePasswordInterfaceListener;
    }

    /**
     * Success is reported only after the location values are stored and GeolocationService has
     * been started.
     */
    public void setRegisterDeviceInterfaceListener(RegisterDeviceInterfaceListener registerDeviceInterfaceListener) {
        this.registerDeviceInterfaceListener = registerDeviceInterfaceListener;
    }

    /**
     * Receives the reg_id on success or a text on failure.
     */
    public void setSendPushInterfaceListener(SendPushInterfaceListener sendPushInterfaceListener) {
        this.sendPushInterfaceListener = sendPushInterfaceListener;
    }

    /**
     * Notified after syncOffers. Neither method carries data, so the offers are read from Realm
     * after onOffersSync.
     */
    public interface SyncOffersInterfaceListener {
        void onOffersSync();

        void onFailureOffersSync();
    }

    /**
     * Called after syncPortfolio. Success means the Portfolio table now matches the server.
     */
    public interface SyncPortfolioInterfaceListener {
        void onPortfolioSync();

        void onFailurePortfolioSync();
    }

    /**
     * Called after syncTeam. A failure leaves the previous TeamMember rows in place.
     */
    public interface SyncTeamInterfaceListener {
        void onTeamSync();

        void onFailureTeamSync();
    }

    /**
     * Called after syncServices. Success means the Service table was replaced in one committed
     * transaction.
     */
    public interface SyncServicesInterfaceListener {
        void onServicesSync();

        void onFailureServicesSync();
    }

    /**
     * error is the HTTP status as text or an exception message, which may be null.
     */
    public interface RegisterCompanyInterfaceListener {
        void onSuccessRegisterCompany();

        void onFailureRegisterCompany(String error);
    }

    /**
     * Called after syncWinners, with no data in either method.
     */
    public interface SyncWinnersInterfaceListener {
        void onWinnersSync();

        void onFailureWinnersSync();
    }

    /**
     * Called after syncFreeCampText, with no data in either method.
     */
    public interface FreeCampTextInterfaceListener {
        void onFreeCampTextSync();

        void onFailureFreeCampTextSync();
    }

    /**
     * Called after syncAboutUs. Success means exactly the new About object is stored.
     */
    public interface SyncAboutInterfaceListener {
        void onAboutSync();

        void onFailureAboutSync();
    }

    /**
     * error is the status text or an exception message, which may be null.
     */
    public interface SendEmailInterfaceListener {
        void onSuccessSendEmail();

        void onFailureSendEmail(String error);
    }

    /**
     * onSuccessLogin fires after the Account and the AppRecord values are stored. onFailureLogin
     * fires after the token is reset to "NON".
     */
    public interface LoginInterfaceListener {
        void onSuccessLogin();

        void onFailureLogin(String error);
    }

    /**
     * onNotIsLogin receives "0" for an inactive session, a status code as text, or an exception
     * message that may be null.
     */
    public interface IsLoginInterfaceListener {
        void onIsLogin();

        void onNotIsLogin(String error);
    }

    /**
     * Neither method carries the status, so the cause of a failed logout is not visible to the
     * caller.
     */
    public interface LogoutInterfaceListener {
        void onSuccessLogout();

        void onFailureLogout();
    }

    /**
     * error is the status text or an exception message.
     */
    public interface SendCustomerInterfaceListener {
        void onSuccessSendCustomer();

        void onFailureSendCustomer(String error);
    }

    /**
     * Called after syncCustomers, with no data in either method.
     */
    public interface CustomersInterfaceListener {
        void onCustomersSync();

        void onFailureCustomersSync();
    }

    /**
     * Called after syncPurchases, with no data in either method.
     */
    public interface PurchaseInterfaceListener {
        void onPurchasesSync();

        void onFailurePurchasesSync();
    }

    /**
     * error is the status text or an exception message, which may be null.
     */
    public interface ChangePasswordInterfaceListener {
        void onSuccessChangePassword();

        void onFailureChangePassword(String error);
    }

    /**
     * Success is reported after the location values are saved and GeolocationService is started.
     */
    public interface RegisterDeviceInterfaceListener {
        void onSuccessRegisterDevice();

        void onFailureRegisterDevice(String error);
    }

    /**
     * onSuccessSendPush receives the reg_id that was passed to sendPushRequest.
     */
    public interface SendPushInterfaceListener {
        void onSuccessSendPush(String push_id);

        void onFailureSendPush(String error);
    }


}
