/*
 * Builds a DynamoDB client by hand and, separately, makes analytics, Facebook SDK and
 * font-interceptor calls. A ClientConfiguration is first given fixed values, then overwritten
 * field by field from a default ClientConfiguration, and its retry policy is replaced when it is
 * the predefined one. The client then receives that configuration, an HTTP client built from the
 * defaults, the credentials provider, an ordered list of error unmarshallers ending in the generic
 * JSON one, the us-east-1 endpoint, and both request-handler chains loaded from classpath lists.
 * Elsewhere, etiqueta and params go to this.analytics.a.zzh, w.j receives this application, and
 * FontInterceptorHolder.instance is replaced with a holder built from arrayList.
 */
package ar.com.beldedor.pasapalabra;
// The library internals that R8 inlined into PasapalabraApplication: the AWS DynamoDB client's
// construction (ClientConfiguration's renamed fields, the error unmarshallers, the handler
// chains), Firebase Analytics' and the Facebook SDK's renamed entry points, and ViewPump's
// interceptor holder. The build makes the same calls through the public API (AmazonDynamoDBClient,
// setEndpoint, FirebaseAnalytics.logEvent, FacebookSdk.sdkInitialize, ViewPump.init). Kept out of
// the build as they stood in the first commit.
// --- first commit lines 13-45 of PasapalabraApplication.java (the rest of that file is in the build) ---
import com.amazonaws.Protocol;
import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.handlers.HandlerChainFactory;
import com.amazonaws.handlers.RequestHandler;
import com.amazonaws.handlers.RequestHandler2;
import com.amazonaws.http.UrlHttpClient;
import com.amazonaws.mobileconnectors.dynamodbv2.dynamodbmapper.DynamoDBMapper;
import com.amazonaws.regions.Regions;
import com.amazonaws.retry.PredefinedRetryPolicies;
import com.amazonaws.retry.RetryPolicy;
import com.amazonaws.services.dynamodbv2.AmazonDynamoDBClient;
import com.amazonaws.services.dynamodbv2.model.transform.BackupInUseExceptionUnmarshaller;
import com.amazonaws.services.dynamodbv2.model.transform.BackupNotFoundExceptionUnmarshaller;
import com.amazonaws.services.dynamodbv2.model.transform.ConditionalCheckFailedExceptionUnmarshaller;
import com.amazonaws.services.dynamodbv2.model.transform.ContinuousBackupsUnavailableExceptionUnmarshaller;
import com.amazonaws.services.dynamodbv2.model.transform.GlobalTableAlreadyExistsExceptionUnmarshaller;
import com.amazonaws.services.dynamodbv2.model.transform.GlobalTableNotFoundExceptionUnmarshaller;
import com.amazonaws.services.dynamodbv2.model.transform.IndexNotFoundExceptionUnmarshaller;
import com.amazonaws.services.dynamodbv2.model.transform.InternalServerErrorExceptionUnmarshaller;
import com.amazonaws.services.dynamodbv2.model.transform.InvalidRestoreTimeExceptionUnmarshaller;
import com.amazonaws.services.dynamodbv2.model.transform.ItemCollectionSizeLimitExceededExceptionUnmarshaller;
import com.amazonaws.services.dynamodbv2.model.transform.LimitExceededExceptionUnmarshaller;
import com.amazonaws.services.dynamodbv2.model.transform.PointInTimeRecoveryUnavailableExceptionUnmarshaller;
import com.amazonaws.services.dynamodbv2.model.transform.ProvisionedThroughputExceededExceptionUnmarshaller;
import com.amazonaws.services.dynamodbv2.model.transform.ReplicaAlreadyExistsExceptionUnmarshaller;
import com.amazonaws.services.dynamodbv2.model.transform.ReplicaNotFoundExceptionUnmarshaller;
import com.amazonaws.services.dynamodbv2.model.transform.ResourceInUseExceptionUnmarshaller;
import com.amazonaws.services.dynamodbv2.model.transform.ResourceNotFoundExceptionUnmarshaller;
import com.amazonaws.services.dynamodbv2.model.transform.TableAlreadyExistsExceptionUnmarshaller;
import com.amazonaws.services.dynamodbv2.model.transform.TableInUseExceptionUnmarshaller;
import com.amazonaws.services.dynamodbv2.model.transform.TableNotFoundExceptionUnmarshaller;
import com.amazonaws.transform.JsonErrorUnmarshaller;
import com.facebook.w;
// --- first commit lines 61-61 of PasapalabraApplication.java (the rest of that file is in the build) ---
import unnamed.FontInterceptorHolder;
// --- first commit lines 96-150 of PasapalabraApplication.java (the rest of that file is in the build) ---
            ClientConfiguration defaultConfiguration = new ClientConfiguration();
            /**
             * The HTTP client gets defaultConfiguration, not configuration, so the retry-policy
             * replacement made further down does not reach it through this argument.
             */
            UrlHttpClient httpClient = new UrlHttpClient(defaultConfiguration);
            /**
             * All six fields given values in the next lines are reassigned from
             * defaultConfiguration in the copy that follows. configuration therefore ends up with
             * the default values, and the retry check is the only thing that can change them
             * afterwards. To change what the client gets, edit the copy or the check, not these
             * initial assignments.
             */
            ClientConfiguration configuration = new ClientConfiguration(0);
            configuration.a = ClientConfiguration.g;
            configuration.b = -1;
            configuration.c = ClientConfiguration.h;
            configuration.d = Protocol.HTTPS;
            configuration.e = 15000;
            configuration.f = 15000;
            // Copy the settings of the default configuration
            configuration.f = defaultConfiguration.f;
            configuration.b = defaultConfiguration.b;
            /**
             * The chained assignment copies the default policy into configuration and also keeps
             * it in retryPolicy, which the identity check below compares.
             */
            RetryPolicy retryPolicy = configuration.c = defaultConfiguration.c;
            configuration.d = defaultConfiguration.d;
            configuration.e = defaultConfiguration.e;
            configuration.a = defaultConfiguration.a;
            // This is a reference comparison: the policy is swapped only when the copied one is
            // exactly PredefinedRetryPolicies.a.
            if (retryPolicy == PredefinedRetryPolicies.a) {
                // Only configuration.c changes here; the local retryPolicy still holds the policy
                // that was replaced.
                configuration.c = PredefinedRetryPolicies.b;
            }
            /**
             * The client is constructed only after the copy and the retry swap are done, so at
             * construction it sees the final field values.
             */
            AmazonDynamoDBClient dynamoClient = new AmazonDynamoDBClient(configuration, httpClient);
            dynamoClient.h = credentialsProvider;
            (dynamoClient.i = new ArrayList<>()).add(new BackupInUseExceptionUnmarshaller());
            /**
             * The statement above put a new list in place of the client's previous one, so the
             * list holds only what is added here, in source order.
             */
            dynamoClient.i.add(new BackupNotFoundExceptionUnmarshaller());
            dynamoClient.i.add(new ConditionalCheckFailedExceptionUnmarshaller());
            dynamoClient.i.add(new ContinuousBackupsUnavailableExceptionUnmarshaller());
            dynamoClient.i.add(new GlobalTableAlreadyExistsExceptionUnmarshaller());
            dynamoClient.i.add(new GlobalTableNotFoundExceptionUnmarshaller());
            dynamoClient.i.add(new IndexNotFoundExceptionUnmarshaller());
            dynamoClient.i.add(new InternalServerErrorExceptionUnmarshaller());
            dynamoClient.i.add(new InvalidRestoreTimeExceptionUnmarshaller());
            dynamoClient.i.add(new ItemCollectionSizeLimitExceededExceptionUnmarshaller());
            dynamoClient.i.add(new LimitExceededExceptionUnmarshaller());
            dynamoClient.i.add(new PointInTimeRecoveryUnavailableExceptionUnmarshaller());
            dynamoClient.i.add(new ProvisionedThroughputExceededExceptionUnmarshaller());
            dynamoClient.i.add(new ReplicaAlreadyExistsExceptionUnmarshaller());
            dynamoClient.i.add(new ReplicaNotFoundExceptionUnmarshaller());
            dynamoClient.i.add(new ResourceInUseExceptionUnmarshaller());
            dynamoClient.i.add(new ResourceNotFoundExceptionUnmarshaller());
            dynamoClient.i.add(new TableAlreadyExistsExceptionUnmarshaller());
            dynamoClient.i.add(new TableInUseExceptionUnmarshaller());
            dynamoClient.i.add(new TableNotFoundExceptionUnmarshaller());
            // The generic JSON unmarshaller goes last so the specific DynamoDB error types above
            // are matched before it.
            dynamoClient.i.add(new JsonErrorUnmarshaller());
            // The endpoint host is in us-east-1, matching the region the credentials were created
            // with. Change both together.
            dynamoClient.f("dynamodb.us-east-1.amazonaws.com");
            dynamoClient.f = "dynamodb";
            /**
             * One factory instance serves both lookups, and each call loads handlers of the given
             * type from the resource path passed with it.
             */
            HandlerChainFactory chainFactory = new HandlerChainFactory();
            // The RequestHandler and RequestHandler2 chains are loaded from separate classpath
            // lists, and both are appended to the client.
            dynamoClient.d.addAll(chainFactory.a(RequestHandler.class, "/com/amazonaws/services/dynamodbv2/request.handlers"));
            /**
             * Both addAll calls append to the same list, so the RequestHandler entries always come
             * before the RequestHandler2 entries.
             */
            dynamoClient.d.addAll(chainFactory.a(RequestHandler2.class, "/com/amazonaws/services/dynamodbv2/request.handler2s"));
// --- first commit lines 169-169 of PasapalabraApplication.java (the rest of that file is in the build) ---
        this.analytics.a.zzh(etiqueta, params);
// --- first commit lines 200-200 of PasapalabraApplication.java (the rest of that file is in the build) ---
        w.j(this);
// --- first commit lines 264-264 of PasapalabraApplication.java (the rest of that file is in the build) ---
        FontInterceptorHolder.instance = new FontInterceptorHolder(ListHelper.toList(arrayList));
