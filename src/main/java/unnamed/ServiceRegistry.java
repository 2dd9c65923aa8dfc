/*
 * Builds the provider list once, when the class loads, holding a single DefaultServiceProvider. A
 * failure while creating it becomes a ServiceConfigurationError, which fails class initialization.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public abstract class ServiceRegistry
{
	public static final List providers;

	static {
		Iterator iterator;
		try {
			iterator = Arrays.asList(new ServiceProvider[] { new DefaultServiceProvider() }).iterator();
		}
		catch (Throwable t) {
			throw new ServiceConfigurationError(t.getMessage(), t);
		}
		providers = IterationUtils.toList(IterationUtils.asSequence(iterator));
	}
}
