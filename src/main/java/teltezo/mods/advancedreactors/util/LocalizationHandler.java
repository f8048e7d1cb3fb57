/*
 * Registers the mod's translation files with Forge's language registry. It first lists the lang
 * resource folder as a plain directory, which works only when resources exist as files on disk. If
 * that throws or finds nothing, it uses the fixed LOCALE_FILES list instead. Each name is resolved
 * as a classpath resource and loaded with a locale taken from its file name, plus an XML flag
 * taken from its extension.
 */
package teltezo.mods.advancedreactors.util;

import cpw.mods.fml.common.registry.LanguageRegistry;

import java.io.File;
import java.net.URL;

import teltezo.mods.advancedreactors.AdvancedReactors;

public class LocalizationHandler
{
	public final static String LANG_RESOURCE_LOCATION = "assets/advancedreactors/lang/";
	public static String[] LOCALE_FILES = { "cs_CZ.xml", "cy_GB.xml", "da_DK.xml", "de_DE.xml", "en_US.xml", "es_ES.xml", "fi_FI.xml",
			"fr_FR.xml", "it_IT.xml", "ja_JP.xml", "la_IT.xml", "nl_NL.xml", "nb_NO.xml", "pl_PL.xml", "pt_BR.xml", "pt_PT.xml",
			"ru_RU.xml", "sk_SK.xml", "sr_RS.xml", "sv_SE.xml", "tr_TR.xml", "zh_CN.xml", "zh_TW.xml", "el_GR.xml" };

	public static void loadLanguages()
	{
		String[] localeFiles = null;

		try
		{
			URL langFolder = LocalizationHandler.class.getClassLoader().getResource(LANG_RESOURCE_LOCATION);
			// A missing folder makes langFolder null, and a URI that is not a file path makes the
			// File constructor throw; the catch below turns both into the fallback.
			localeFiles = new File(langFolder.toURI()).list();

			if (localeFiles != null && localeFiles.length > 0)
			{
				AdvancedReactors.logger.info("Loading automatic lang list from " + LANG_RESOURCE_LOCATION + " (add your extra lang.xml files here)");
			}
		}
		catch (Exception e)
		{
			localeFiles = null;
		}

		if (localeFiles == null || localeFiles.length == 0)
		{
			// Names in this list with no matching resource are skipped by the null check further
			// down.
			localeFiles = LOCALE_FILES;
			AdvancedReactors.logger.info("Automatic lang list loading failed - reverting to static list");
		}

		for (String localizationFile : localeFiles)
		{
			// Names beginning with a dot, such as hidden entries in a directory listing, are not
			// loaded.
			if (!localizationFile.startsWith("."))
			{
				String localizationPath = LANG_RESOURCE_LOCATION + localizationFile;
				// The leading slash makes the lookup start at the classpath root rather than this
				// class's package.
				URL localizationURL = LocalizationHandler.class.getResource("/" + localizationPath);

				if (localizationURL != null)
				{
					String localeString = getLocaleFromFileName(localizationPath);
					LanguageRegistry.instance().loadLocalization(localizationURL, localeString, isXMLLanguageFile(localizationPath));
				}
			}
		}
	}

	private static boolean isXMLLanguageFile(String fileName)
	{
		return fileName.endsWith(".xml");
	}

	private static String getLocaleFromFileName(String fileName)
	{
		// "assets/advancedreactors/lang/en_US.xml" yields "en_US"; the name must contain a dot
		// after its last slash, or substring throws.
		return fileName.substring(fileName.lastIndexOf('/') + 1, fileName.lastIndexOf('.'));
	}
}
