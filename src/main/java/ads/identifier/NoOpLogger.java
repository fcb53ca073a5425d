/*
 * Logger implementation with an empty body, used as AdsLog's initial logger.
 */
package ads.identifier;

final class NoOpLogger implements Logger
{

    public NoOpLogger() {}

}
