/*
 * Supplies AppComponent's bindings: the AppData given to the constructor, exposed as Context, plus
 * new DataManager, NetworkService and twelve presenter objects. Only DataManager and
 * NetworkService carry @Singleton, so the component runs those methods at most once per component
 * and shares the result. Every presenter method runs again on each request, so each injection
 * target gets its own presenter. All objects come from plain constructors, so their own @Inject
 * fields stay empty until they are passed to AppComponent.inject.
 */
package app.pririlor;

import android.content.Context;

import app.pririlor.api.NetworkService;
import app.pririlor.mvp.presenters.ContactUsPresenter;
import app.pririlor.mvp.presenters.CustomerListPresenter;
import app.pririlor.mvp.presenters.LoginPresenter;
import app.pririlor.mvp.presenters.MemberListPresenter;
import app.pririlor.mvp.presenters.OffersPresenter;
import app.pririlor.mvp.presenters.PackagesPresenter;
import app.pririlor.mvp.presenters.PortfolioPresenter;
import app.pririlor.mvp.presenters.RegisterCompanyPresenter;
import app.pririlor.mvp.presenters.SendCustomerPresenter;
import app.pririlor.mvp.presenters.ServicesPresenter;
import app.pririlor.mvp.presenters.TeamPresenter;
import app.pririlor.mvp.presenters.WinnersCompanyPresenter;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AppModule {
    /**
     * Set only by the constructor and read only by providesApplication.
     */
    private AppData appData;
    /**
     * Package-private, so only code in app.pririlor can build the module and pick the AppData
     * instance behind Context.
     */
    AppModule(AppData appData) {
        this.appData = appData;
    }

    /**
     * Unscoped, but it returns the same stored AppData on every call, which requires AppData to be
     * a Context subtype.
     */
    @Provides
    Context providesApplication() {
        return appData;
    }

    @Provides
    @Singleton
    public DataManager provideDataManager() {
        return new DataManager();
    }

    /**
     * No scope here, so every injection site gets a new ServicesPresenter; the same holds for each
     * presenter method below.
     */
    @Provides
    public ServicesPresenter provideServicesPresenter() {
        return new ServicesPresenter();
    }

    @Provides
    public OffersPresenter provideOffersPresenter() {
        return new OffersPresenter();
    }

    @Provides
    public PackagesPresenter providePackagesPresenter() {
        return new PackagesPresenter();
    }

    @Provides
    public WinnersCompanyPresenter provideWinnersCompanyPresenter() {
        return new WinnersCompanyPresenter();
    }

    @Provides
    public PortfolioPresenter providePortfolioPresenter() {
        return new PortfolioPresenter();
    }

    @Provides
    public TeamPresenter provideTeamPresenter() {
        return new TeamPresenter();
    }

    @Provides
    public RegisterCompanyPresenter provideRegisterCompanyPresenter() {
        return new RegisterCompanyPresenter();
    }

    @Provides
    public LoginPresenter provideLoginPresenter() {
        return new LoginPresenter();
    }

    @Provides
    public CustomerListPresenter provideCustomerListPresenter() {
        return new CustomerListPresenter();
    }

    @Provides
    public MemberListPresenter provideMemberListPresenter() {
        return new MemberListPresenter();
    }

    @Provides
    public SendCustomerPresenter provideSendCustomerPresenter() {
        return new SendCustomerPresenter();
    }

    @Provides
    public ContactUsPresenter provideContactUsPresenter() {
        return new ContactUsPresenter();
    }

    @Provides
    @Singleton
    public NetworkService provideNetwork() {
        return new NetworkService();
    }

}
