// Stands in for Firebase In-App Messaging's renamed Dagger module of the dialog layouts, which DialogParamsProvider is made from.
package unnamed;

public final class DialogParamsModule {
}
