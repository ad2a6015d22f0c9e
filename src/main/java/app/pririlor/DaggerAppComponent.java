/*
 * Builds the app's object graph from one AppModule and fills the @Inject fields of screens,
 * presenters, services and the data manager when asked. A Builder collects the module, build()
 * makes the component, and the constructor runs initialize(). initialize() turns each module
 * factory into a Provider and binds each target type to a MembersInjector that holds the providers
 * it needs. Every inject overload just hands its argument to the matching injector. The
 * DataManager and network providers are scoped, so all targets that receive a DataManager share
 * one instance, while presenter providers go back to the module on each request.
 */
package app.pririlor;

import app.pririlor.api.NetworkService;
import app.pririlor.gcm.RegistrationIntentService;
import app.pririlor.gcm.RegistrationIntentService_MembersInjector;
import app.pririlor.mvp.presenters.ContactUsPresenter;
import app.pririlor.mvp.presenters.ContactUsPresenter_MembersInjector;
import app.pririlor.mvp.presenters.CustomerListPresenter;
import app.pririlor.mvp.presenters.CustomerListPresenter_MembersInjector;
import app.pririlor.mvp.presenters.LoginPresenter;
import app.pririlor.mvp.presenters.LoginPresenter_MembersInjector;
import app.pririlor.mvp.presenters.MemberListPresenter;
import app.pririlor.mvp.presenters.MemberListPresenter_MembersInjector;
import app.pririlor.mvp.presenters.OffersPresenter;
import app.pririlor.mvp.presenters.OffersPresenter_MembersInjector;
import app.pririlor.mvp.presenters.PackagesPresenter;
import app.pririlor.mvp.presenters.PackagesPresenter_MembersInjector;
import app.pririlor.mvp.presenters.PortfolioPresenter;
import app.pririlor.mvp.presenters.PortfolioPresenter_MembersInjector;
import app.pririlor.mvp.presenters.RegisterCompanyPresenter;
import app.pririlor.mvp.presenters.RegisterCompanyPresenter_MembersInjector;
import app.pririlor.mvp.presenters.SendCustomerPresenter;
import app.pririlor.mvp.presenters.SendCustomerPresenter_MembersInjector;
import app.pririlor.mvp.presenters.ServicesPresenter;
import app.pririlor.mvp.presenters.ServicesPresenter_MembersInjector;
import app.pririlor.mvp.presenters.TeamPresenter;
import app.pririlor.mvp.presenters.TeamPresenter_MembersInjector;
import app.pririlor.mvp.presenters.WinnersCompanyPresenter;
import app.pririlor.mvp.presenters.WinnersCompanyPresenter_MembersInjector;
import app.pririlor.ui.activities.AboutActivity;
import app.pririlor.ui.activities.AboutActivity_MembersInjector;
import app.pririlor.ui.activities.ContactUsActivity;
import app.pririlor.ui.activities.ContactUsActivity_MembersInjector;
import app.pririlor.ui.activities.CustomerListActivity;
import app.pririlor.ui.activities.CustomerListActivity_MembersInjector;
import app.pririlor.ui.activities.FreeCampIntrodActivity;
import app.pririlor.ui.activities.FreeCampIntrodActivity_MembersInjector;
import app.pririlor.ui.activities.LoginPartnerActivity;
import app.pririlor.ui.activities.LoginPartnerActivity_MembersInjector;
import app.pririlor.ui.activities.MemberListMainActivity;
import app.pririlor.ui.activities.MemberListMainActivity_MembersInjector;
import app.pririlor.ui.activities.OffersActivity;
import app.pririlor.ui.activities.OffersActivity_MembersInjector;
import app.pririlor.ui.activities.PackagesActivity;
import app.pririlor.ui.activities.PackagesActivity_MembersInjector;
import app.pririlor.ui.activities.PartnersActivity;
import app.pririlor.ui.activities.PartnersActivity_MembersInjector;
import app.pririlor.ui.activities.PortfolioActivity;
import app.pririlor.ui.activities.PortfolioActivity_MembersInjector;
import app.pririlor.ui.activities.SendCustomerActivity;
import app.pririlor.ui.activities.SendCustomerActivity_MembersInjector;
import app.pririlor.ui.activities.ServicesDetalisActivity;
import app.pririlor.ui.activities.ServicesDetalisActivity_MembersInjector;
import app.pririlor.ui.activities.SettingActivity;
import app.pririlor.ui.activities.SettingActivity_MembersInjector;
import app.pririlor.ui.activities.SplashActivity;
import app.pririlor.ui.activities.SplashActivity_MembersInjector;
import app.pririlor.ui.activities.TeamDetalisActivity;
import app.pririlor.ui.activities.TeamDetalisActivity_MembersInjector;
import app.pririlor.ui.fragments.RegisterCompanyFragment;
import app.pririlor.ui.fragments.RegisterCompanyFragment_MembersInjector;
import app.pririlor.ui.fragments.WinnersFragment;
import app.pririlor.ui.fragments.WinnersFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Instances exist only through Builder.build(); the constructor runs initialize() before
 * returning, so every field is set and any inject overload can be called right after build with no
 * further setup.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * In this class it is applied only inside inject(DataManager); the DataManager provider is built
   * from the module factory without it, so the injector runs only when a caller passes a
   * DataManager to that overload.
   */
  private MembersInjector<DataManager> dataManagerMembersInjector;

  /**
   * Scoped: the first get() creates the network service through the module, and later calls return
   * that same object; only the DataManager injector reads it.
   */
  private Provider<NetworkService> provideNetworkProvider;

  /**
   * Scoped like the network provider, so there is one DataManager per component, shared by every
   * activity, service and presenter injector that takes it. SendPushService sets its listener on
   * this shared instance, so the listener is visible to every other holder of it.
   */
  private Provider<DataManager> provideDataManagerProvider;

  private MembersInjector<SettingActivity> settingActivityMembersInjector;

  private MembersInjector<RegistrationIntentService> registrationIntentServiceMembersInjector;

  /**
   * Unscoped, like every presenter provider here: each get() calls the module's provider method
   * again, and this class keeps no cached presenter between two injections.
   */
  private Provider<CustomerListPresenter> provideCustomerListPresenterProvider;

  private MembersInjector<CustomerListActivity> customerListActivityMembersInjector;

  private MembersInjector<CustomerListPresenter> customerListPresenterMembersInjector;

  private MembersInjector<ServicesPresenter> servicesPresenterMembersInjector;

  private Provider<MemberListPresenter> provideMemberListPresenterProvider;

  private MembersInjector<MemberListMainActivity> memberListMainActivityMembersInjector;

  private MembersInjector<MemberListPresenter> memberListPresenterMembersInjector;

  private MembersInjector<OffersPresenter> offersPresenterMembersInjector;

  private Provider<RegisterCompanyPresenter> provideRegisterCompanyPresenterProvider;

  private MembersInjector<RegisterCompanyFragment> registerCompanyFragmentMembersInjector;

  private MembersInjector<RegisterCompanyPresenter> registerCompanyPresenterMembersInjector;

  private Provider<OffersPresenter> provideOffersPresenterProvider;

  private MembersInjector<OffersActivity> offersActivityMembersInjector;

  private Provider<WinnersCompanyPresenter> provideWinnersCompanyPresenterProvider;

  private MembersInjector<WinnersCompanyPresenter> winnersCompanyPresenterMembersInjector;

  private MembersInjector<WinnersFragment> winnersFragmentMembersInjector;

  private MembersInjector<PartnersActivity> partnersActivityMembersInjector;

  private MembersInjector<LoginPresenter> loginPresenterMembersInjector;

  private Provider<LoginPresenter> provideLoginPresenterProvider;

  private MembersInjector<LoginPartnerActivity> loginPartnerActivityMembersInjector;

  private Provider<ContactUsPresenter> provideContactUsPresenterProvider;

  private MembersInjector<ContactUsActivity> contactUsActivityMembersInjector;

  private MembersInjector<ContactUsPresenter> contactUsPresenterMembersInjector;

  private MembersInjector<FreeCampIntrodActivity> freeCampIntrodActivityMembersInjector;

  private MembersInjector<AboutActivity> aboutActivityMembersInjector;

  private MembersInjector<SendPushService> sendPushServiceMembersInjector;

  private Provider<SendCustomerPresenter> provideSendCustomerPresenterProvider;

  private MembersInjector<SendCustomerActivity> sendCustomerActivityMembersInjector;

  private MembersInjector<SendCustomerPresenter> sendCustomerPresenterMembersInjector;

  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  private MembersInjector<TeamPresenter> teamPresenterMembersInjector;

  private Provider<TeamPresenter> provideTeamPresenterProvider;

  private MembersInjector<TeamDetalisActivity> teamDetalisActivityMembersInjector;

  private MembersInjector<PortfolioPresenter> portfolioPresenterMembersInjector;

  private Provider<PortfolioPresenter> providePortfolioPresenterProvider;

  private MembersInjector<PortfolioActivity> portfolioActivityMembersInjector;

  private MembersInjector<PackagesPresenter> packagesPresenterMembersInjector;

  private Provider<ServicesPresenter> provideServicesPresenterProvider;

  private MembersInjector<ServicesDetalisActivity> servicesDetalisActivityMembersInjector;

  private Provider<PackagesPresenter> providePackagesPresenterProvider;

  private MembersInjector<PackagesActivity> packagesActivityMembersInjector;

  /**
   * Reached only from Builder.build(), which has already checked that the module is set; the
   * assert takes effect only when assertions are enabled.
   */
  private DaggerAppComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }
  
  /**
   * Entry point for construction; the returned builder needs appModule(...) before build()
   * succeeds.
   */
  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Wires every provider and injector exactly once. The factories receive provider objects, not
   * values, so nothing is created here; objects appear on the first get() during an inject call.
   * Each provider field must be assigned before the line that passes it on, otherwise the injector
   * captures null.
   */
  private void initialize(final Builder builder) {  
    // Assigned first because most injectors below capture it. Wrapping it in ScopedProvider makes
    // the DataManager a singleton for this component.
    this.provideDataManagerProvider = ScopedProvider.create(AppModule_ProvideDataManagerFactory.create(builder.appModule));
    // Settings, RegistrationIntentService, Partners, FreeCampIntrod, About, Splash and
    // SendPushService receive the DataManager directly rather than through a presenter.
    this.settingActivityMembersInjector = SettingActivity_MembersInjector.create(provideDataManagerProvider);
    this.registrationIntentServiceMembersInjector = RegistrationIntentService_MembersInjector.create(provideDataManagerProvider);
    // Presenter providers come straight from AppModule factories, with no scoping. They are not
    // combined with the presenter members injectors below, which are reached only through the
    // inject overloads.
    this.provideCustomerListPresenterProvider = AppModule_ProvideCustomerListPresenterFactory.create(builder.appModule);
    // A screen gets its presenter from the presenter provider, while the presenter's own
    // DataManager field is filled by a separate injector. For example,
    // inject(CustomerListActivity) sets only the activity's presenter; the presenter's DataManager
    // is set when that presenter is passed to inject(CustomerListPresenter).
    this.customerListActivityMembersInjector = CustomerListActivity_MembersInjector.create(provideCustomerListPresenterProvider);
    // Every presenter injector takes the same scoped DataManager provider, so presenters and the
    // screens that take a DataManager directly all share one object.
    this.customerListPresenterMembersInjector = CustomerListPresenter_MembersInjector.create(provideDataManagerProvider);
    this.servicesPresenterMembersInjector = ServicesPresenter_MembersInjector.create(provideDataManagerProvider);
    this.provideMemberListPresenterProvider = AppModule_ProvideMemberListPresenterFactory.create(builder.appModule);
    this.memberListMainActivityMembersInjector = MemberListMainActivity_MembersInjector.create(provideMemberListPresenterProvider);
    this.memberListPresenterMembersInjector = MemberListPresenter_MembersInjector.create(provideDataManagerProvider);
    this.offersPresenterMembersInjector = OffersPresenter_MembersInjector.create(provideDataManagerProvider);
    this.provideRegisterCompanyPresenterProvider = AppModule_ProvideRegisterCompanyPresenterFactory.create(builder.appModule);
    this.registerCompanyFragmentMembersInjector = RegisterCompanyFragment_MembersInjector.create(provideRegisterCompanyPresenterProvider);
    this.registerCompanyPresenterMembersInjector = RegisterCompanyPresenter_MembersInjector.create(provideDataManagerProvider);
    this.provideOffersPresenterProvider = AppModule_ProvideOffersPresenterFactory.create(builder.appModule);
    this.offersActivityMembersInjector = OffersActivity_MembersInjector.create(provideOffersPresenterProvider);
    // Must stay above the next line: DataManager_MembersInjector captures this provider object,
    // and assigning it later would hand that injector null.
    this.provideNetworkProvider = ScopedProvider.create(AppModule_ProvideNetworkFactory.create(builder.appModule));
    this.dataManagerMembersInjector = DataManager_MembersInjector.create(provideNetworkProvider);
    this.winnersCompanyPresenterMembersInjector = WinnersCompanyPresenter_MembersInjector.create(provideDataManagerProvider);
    this.provideWinnersCompanyPresenterProvider = AppModule_ProvideWinnersCompanyPresenterFactory.create(builder.appModule);
    this.winnersFragmentMembersInjector = WinnersFragment_MembersInjector.create(provideWinnersCompanyPresenterProvider);
    this.partnersActivityMembersInjector = PartnersActivity_MembersInjector.create(provideDataManagerProvider);
    this.loginPresenterMembersInjector = LoginPresenter_MembersInjector.create(provideDataManagerProvider);
    this.provideLoginPresenterProvider = AppModule_ProvideLoginPresenterFactory.create(builder.appModule);
    this.loginPartnerActivityMembersInjector = LoginPartnerActivity_MembersInjector.create(provideLoginPresenterProvider);
    this.provideContactUsPresenterProvider = AppModule_ProvideContactUsPresenterFactory.create(builder.appModule);
    this.contactUsActivityMembersInjector = ContactUsActivity_MembersInjector.create(provideContactUsPresenterProvider);
    this.contactUsPresenterMembersInjector = ContactUsPresenter_MembersInjector.create(provideDataManagerProvider);
    this.freeCampIntrodActivityMembersInjector = FreeCampIntrodActivity_MembersInjector.create(provideDataManagerProvider);
    this.aboutActivityMembersInjector = AboutActivity_MembersInjector.create(provideDataManagerProvider);
    this.sendPushServiceMembersInjector = SendPushService_MembersInjector.create(provideDataManagerProvider);
    this.provideSendCustomerPresenterProvider = AppModule_ProvideSendCustomerPresenterFactory.create(builder.appModule);
    this.sendCustomerActivityMembersInjector = SendCustomerActivity_MembersInjector.create(provideSendCustomerPresenterProvider);
    this.sendCustomerPresenterMembersInjector = SendCustomerPresenter_MembersInjector.create(provideDataManagerProvider);
    this.splashActivityMembersInjector = SplashActivity_MembersInjector.create(provideDataManagerProvider);
    this.teamPresenterMembersInjector = TeamPresenter_MembersInjector.create(provideDataManagerProvider);
    this.provideTeamPresenterProvider = AppModule_ProvideTeamPresenterFactory.create(builder.appModule);
    this.teamDetalisActivityMembersInjector = TeamDetalisActivity_MembersInjector.create(provideTeamPresenterProvider);
    this.portfolioPresenterMembersInjector = PortfolioPresenter_MembersInjector.create(provideDataManagerProvider);
    this.providePortfolioPresenterProvider = AppModule_ProvidePortfolioPresenterFactory.create(builder.appModule);
    this.portfolioActivityMembersInjector = PortfolioActivity_MembersInjector.create(providePortfolioPresenterProvider);
    this.packagesPresenterMembersInjector = PackagesPresenter_MembersInjector.create(provideDataManagerProvider);
    this.provideServicesPresenterProvider = AppModule_ProvideServicesPresenterFactory.create(builder.appModule);
    this.servicesDetalisActivityMembersInjector = ServicesDetalisActivity_MembersInjector.create(provideServicesPresenterProvider);
    this.providePackagesPresenterProvider = AppModule_ProvidePackagesPresenterFactory.create(builder.appModule);
    this.packagesActivityMembersInjector = PackagesActivity_MembersInjector.create(providePackagesPresenterProvider);
  }

  /**
   * Each overload forwards to the injector built for that exact type in initialize(). Overloads
   * are chosen by static type, so a subclass passed here gets only the members declared for
   * SettingActivity.
   */
  @Override
  public void inject(SettingActivity settingActivity) {  
    settingActivityMembersInjector.injectMembers(settingActivity);
  }

  @Override
  public void inject(RegistrationIntentService registrationIntentService) {  
    registrationIntentServiceMembersInjector.injectMembers(registrationIntentService);
  }

  @Override
  public void inject(CustomerListActivity customerListActivity) {  
    customerListActivityMembersInjector.injectMembers(customerListActivity);
  }

  @Override
  public void inject(CustomerListPresenter customerListPresenter) {  
    customerListPresenterMembersInjector.injectMembers(customerListPresenter);
  }

  @Override
  public void inject(ServicesPresenter servicesPresenter) {  
    servicesPresenterMembersInjector.injectMembers(servicesPresenter);
  }

  @Override
  public void inject(MemberListMainActivity memberListMainActivity) {  
    memberListMainActivityMembersInjector.injectMembers(memberListMainActivity);
  }

  @Override
  public void inject(MemberListPresenter memberListPresenter) {  
    memberListPresenterMembersInjector.injectMembers(memberListPresenter);
  }

  @Override
  public void inject(OffersPresenter offersPresenter) {  
    offersPresenterMembersInjector.injectMembers(offersPresenter);
  }

  @Override
  public void inject(RegisterCompanyFragment registerCompanyFragment) {  
    registerCompanyFragmentMembersInjector.injectMembers(registerCompanyFragment);
  }

  @Override
  public void inject(RegisterCompanyPresenter registerCompanyPresenter) {  
    registerCompanyPresenterMembersInjector.injectMembers(registerCompanyPresenter);
  }

  @Override
  public void inject(OffersActivity offersActivity) {  
    offersActivityMembersInjector.injectMembers(offersActivity);
  }

  /**
   * Gives an existing DataManager its network service from the scoped network provider. Repeated
   * calls set the same network object each time.
   */
  @Override
  public void inject(DataManager dataManager) {  
    dataManagerMembersInjector.injectMembers(dataManager);
  }

  @Override
  public void inject(WinnersCompanyPresenter winnersCompanyPresenter) {  
    winnersCompanyPresenterMembersInjector.injectMembers(winnersCompanyPresenter);
  }

  @Override
  public void inject(WinnersFragment winnersFragment) {  
    winnersFragmentMembersInjector.injectMembers(winnersFragment);
  }

  @Override
  public void inject(PartnersActivity partnersActivity) {  
    partnersActivityMembersInjector.injectMembers(partnersActivity);
  }

  @Override
  public void inject(LoginPresenter loginPresenter) {  
    loginPresenterMembersInjector.injectMembers(loginPresenter);
  }

  @Override
  public void inject(LoginPartnerActivity loginPartnerActivity) {  
    loginPartnerActivityMembersInjector.injectMembers(loginPartnerActivity);
  }

  @Override
  public void inject(ContactUsActivity contactUsActivity) {  
    contactUsActivityMembersInjector.injectMembers(contactUsActivity);
  }

  @Override
  public void inject(ContactUsPresenter contactUsPresenter) {  
    contactUsPresenterMembersInjector.injectMembers(contactUsPresenter);
  }

  @Override
  public void inject(FreeCampIntrodActivity freeCampIntrodActivity) {  
    freeCampIntrodActivityMembersInjector.injectMembers(freeCampIntrodActivity);
  }

  @Override
  public void inject(AboutActivity aboutActivity) {  
    aboutActivityMembersInjector.injectMembers(aboutActivity);
  }

  /**
   * Called from SendPushService.onCreate with the service itself. The injector rejects a null
   * service with NullPointerException and sets dataManager to the shared scoped instance.
   */
  @Override
  public void inject(SendPushService sendPushService) {  
    sendPushServiceMembersInjector.injectMembers(sendPushService);
  }

  @Override
  public void inject(SendCustomerActivity sendCustomerActivity) {  
    sendCustomerActivityMembersInjector.injectMembers(sendCustomerActivity);
  }

  @Override
  public void inject(SendCustomerPresenter sendCustomerPresenter) {  
    sendCustomerPresenterMembersInjector.injectMembers(sendCustomerPresenter);
  }

  @Override
  public void inject(SplashActivity splashActivity) {  
    splashActivityMembersInjector.injectMembers(splashActivity);
  }

  @Override
  public void inject(TeamPresenter teamPresenter) {  
    teamPresenterMembersInjector.injectMembers(teamPresenter);
  }

  @Override
  public void inject(TeamDetalisActivity teamDetalisActivity) {  
    teamDetalisActivityMembersInjector.injectMembers(teamDetalisActivity);
  }

  @Override
  public void inject(PortfolioPresenter portfolioPresenter) {  
    portfolioPresenterMembersInjector.injectMembers(portfolioPresenter);
  }

  @Override
  public void inject(PortfolioActivity portfolioActivity) {  
    portfolioActivityMembersInjector.injectMembers(portfolioActivity);
  }

  @Override
  public void inject(PackagesPresenter packagesPresenter) {  
    packagesPresenterMembersInjector.injectMembers(packagesPresenter);
  }

  @Override
  public void inject(ServicesDetalisActivity servicesDetalisActivity) {  
    servicesDetalisActivityMembersInjector.injectMembers(servicesDetalisActivity);
  }

  /**
   * Like every overload above it, this only delegates. A new target needs a field, a create line
   * in initialize() placed after its providers, and an overload here.
   */
  @Override
  public void inject(PackagesActivity packagesActivity) {  
    packagesActivityMembersInjector.injectMembers(packagesActivity);
  }

  /**
   * Collects the single required module. One Builder can be reused: build() only reads appModule,
   * and each call makes a new component with its own scoped instances.
   */
  public static final class Builder {
    private AppModule appModule;
  
    private Builder() {  
    }
  
    /**
     * Fails fast with an IllegalStateException naming AppModule when no module was given, instead
     * of letting initialize() pass null into every module factory.
     */
    public AppComponent build() {  
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      // Passes the builder itself; initialize() reads only its appModule.
      return new DaggerAppComponent(this);
    }
  
    /**
     * Rejects null at once through Preconditions.checkNotNull, so appModule stays null only when
     * this method is never called. A later call replaces an earlier module, and returning this
     * allows chaining.
     */
    public Builder appModule(AppModule appModule) {  
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
