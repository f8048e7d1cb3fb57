package wikilink.api;

/**
 * Describes a wiki that can be linked to.
 */
public interface Plugin {

    /**
     * @return true if this plugin should be used
     */
    boolean isAvailable();

    /**
     * The mod's registered modID if there is any.
     */
    String getModID();

    /**
     * Which wiki list this plugin relates to.
     */
    String getWikiKey();

    /**
     * Long-form name of this wiki.
     */
    String getWikiName();

    /**
     * Domain of this wiki.
     */
    String getWikiDomain();

    /**
     * Software the wiki runs on, see {@link WikiType}.
     */
    String getWikiSoftware();

    /**
     * Lists the software kinds getWikiSoftware refers to, though that method returns a String
     * rather than this enum.
     */
    enum WikiType {
        /**
         * CUSTOM wikis are the ones searched with getCustomWikiSearchFormat.
         */
        MEDIAWIKI, WIKIA, DOKUWIKI, CUSTOM
    }

    // Search format used for custom wikis
    String getCustomWikiSearchFormat();
}
