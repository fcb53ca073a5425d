/*
 * Two profile-load outcomes, each carrying its lowercase event name string.
 */
package app.profile;

enum ProfileEvent
{
    ProfileLoaded("profileloaded"),
    ProfileLoadFailed("profileloadfailed");

    public String eventName;

    ProfileEvent(String eventName)
    {
        this.eventName = eventName;
    }

}
