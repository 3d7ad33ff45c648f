// Stand-in for the attribution SDK's content description: holds what it is given in memory.
package deeplink.core.content;

import deeplink.core.data.meta.ContentExtras;

public class SubscriptionContent {

    public enum ContentVisibility {
        PUBLIC
    }

    private String id;
    private String title;
    private String description;
    private ContentVisibility idVisibility;
    private ContentVisibility descriptionVisibility;
    private ContentExtras extras;

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIdVisibility(ContentVisibility idVisibility) {
        this.idVisibility = idVisibility;
    }

    public void setDescriptionVisibility(ContentVisibility descriptionVisibility) {
        this.descriptionVisibility = descriptionVisibility;
    }

    public void setExtras(ContentExtras extras) {
        this.extras = extras;
    }

    @Override
    public String toString() {
        return id + " (" + idVisibility + "), " + title + ", " + description + " ("
                + descriptionVisibility + "), " + extras;
    }
}
