package ads.identifier;

/**
 * The logger that AdsLog holds; nothing calls a member of it yet.
 */
public interface Logger
{
}
