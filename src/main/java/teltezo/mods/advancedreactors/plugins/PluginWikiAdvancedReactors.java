/*
 * Supplies WikiLink with this mod's wiki details. It is always available, uses the key "reactors"
 * and wiki software type WIKISPACES, and has no custom search format.
 */
package teltezo.mods.advancedreactors.plugins;

import teltezo.mods.advancedreactors.AdvancedReactors;

import wikilink.api.Plugin;

public class PluginWikiAdvancedReactors implements Plugin
{

    @Override
    public boolean isAvailable()
    {
        return true;
    }

    @Override
    public String getModID()
    {
        return AdvancedReactors.getModId();
    }

    @Override
    public String getWikiKey()
    {
        return "reactors";
    }

    @Override
    public String getWikiName()
    {
        return "Advanced Reactors";
    }

    @Override
    public String getWikiDomain()
    {
        return "reactors.modwiki.example";
    }

    @Override
    public String getWikiSoftware()
    {
        return "WIKISPACES";
    }

    @Override
    public String getCustomWikiSearchFormat()
    {
        // Returning null means no custom search format is supplied.
        return null;
    }

}
