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

/**
 * Supplies the component's bindings. Every presenter is unscoped and built with no arguments, so
 * any state a presenter needs must come from its own injection.
 */
@Module
public class AppModule {
    private AppData appData;
    /**
     * Package-private, so only code in app.pririlor can build the module and pick the AppData
     * instance behind Context.
     */
    AppModule(AppData appData) {
        this.appData = appData;
    }

    /**
     * This is not scoped, but it always hands back the one AppData passed to the constructor.
     */
    @Provides
    Context providesApplication() {
        return appData;
    }

    /**
     * Scoped, so all targets of one component see the same DataManager.
     */
    @Provides
    @Singleton
    public DataManager provideDataManager() {
        DataManager dataManager = new DataManager();
        return dataManager;
    }

    /**
     * Unscoped. Every injection point gets a fresh presenter, so two screens never share presenter
     * state through this binding.
     */
    @Provides
    public ServicesPresenter provideServicesPresenter() {
        ServicesPresenter servicesPresenter = new ServicesPresenter();
        return servicesPresenter;
    }

    @Provides
    public OffersPresenter provideOffersPresenter() {
        OffersPresenter offersPresenter = new OffersPresenter();
        return offersPresenter;
    }

    @Provides
    public PackagesPresenter providePackagesPresenter() {
        PackagesPresenter packagesPresenter = new PackagesPresenter();
        return packagesPresenter;
    }

    @Provides
    public WinnersCompanyPresenter provideWinnersCompanyPresenter() {
        WinnersCompanyPresenter winnersCompanyPresenter = new WinnersCompanyPresenter();
        return winnersCompanyPresenter;
    }

    @Provides
    public PortfolioPresenter providePortfolioPresenter() {
        PortfolioPresenter portfolioPresenter = new PortfolioPresenter();
        return portfolioPresenter;
    }

    @Provides
    public TeamPresenter provideTeamPresenter() {
        TeamPresenter teamPresenter = new TeamPresenter();
        return teamPresenter;
    }

    @Provides
    public RegisterCompanyPresenter provideRegisterCompanyPresenter() {
        RegisterCompanyPresenter registerCompanyPresenter = new RegisterCompanyPresenter();
        return registerCompanyPresenter;
    }

    @Provides
    public LoginPresenter provideLoginPresenter() {
        LoginPresenter loginPresenter = new LoginPresenter();
        return loginPresenter;
    }

    @Provides
    public CustomerListPresenter provideCustomerListPresenter() {
        CustomerListPresenter customerListPresenter = new CustomerListPresenter();
        return customerListPresenter;
    }

    @Provides
    public MemberListPresenter provideMemberListPresenter() {
        MemberListPresenter memberListPresenter = new MemberListPresenter();
        return memberListPresenter;
    }

    @Provides
    public SendCustomerPresenter provideSendCustomerPresenter() {
        SendCustomerPresenter sendCustomerPresenter = new SendCustomerPresenter();
        return sendCustomerPresenter;
    }

    @Provides
    public ContactUsPresenter provideContactUsPresenter() {
        ContactUsPresenter contactUsPresenter = new ContactUsPresenter();
        return contactUsPresenter;
    }

    /**
     * Scoped like DataManager, giving one NetworkService per component.
     */
    @Provides
    @Singleton
    public NetworkService provideNetwork() {
        NetworkService networkService = new NetworkService();
        return networkService;
    }

}
