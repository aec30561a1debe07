/*
 * Abstract base that lets a single activity component object act as the injector for every listed
 * screen. Through the Hilt activity component and entry-point interfaces it also supplies the
 * default view model factory and hands out fragment component builders. ActivityCImpl in
 * DaggerAppComponent extends it and provides those methods.
 */
package app.di;

import about.AboutInjector;
import agreement.AgreementInjector;
import award.AwardInjector;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import explain.ExplainInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;
import main.MainInjector;
import order.OrderInjector;
import orderdetail.OrderDetailInjector;
import orderlist.OrderListInjector;
import preview.PreviewInjector;
import service.ServiceInjector;
import splash.SplashInjector;
import take.TakePictureInjector;
import treaty.TreatyInjector;

public abstract class ActivityComponentBase implements MainInjector, AboutInjector, AwardInjector, OrderInjector,
        OrderDetailInjector, OrderListInjector, ExplainInjector, PreviewInjector, TakePictureInjector,
        ServiceInjector, SplashInjector, TreatyInjector, AgreementInjector,
        ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {

}
