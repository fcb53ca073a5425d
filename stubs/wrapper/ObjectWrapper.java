// Stand-in for the ad SDK's object wrapper, which can't be had here: a type only.
package wrapper;

public class ObjectWrapper
{
}
