/*
 * Forge mod entry point that wires the mod into IC2 and registers its content in two phases.
 * preInit sets the logger, loads languages and config, registers client renderers and sounds,
 * installs the proxy as GUI handler and creates the items. init then reads IC2 values by
 * reflection and registers tile entities, recipes and optional integrations. The static fields
 * hold those IC2 values with built-in defaults, and other classes read them.
 * findImportantIC2Fields has to run before tile entity registration, because enableSteamReactor
 * decides which classes are registered.
 */
package teltezo.mods.advancedreactors;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkMod;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import ic2.api.reactor.IC2Reactor;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.logging.Level;
import java.util.logging.Logger;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import teltezo.mods.advancedreactors.bcIntegration.BCSubmodule;
import teltezo.mods.advancedreactors.cgIntegration.CGSubmodule;
import teltezo.mods.advancedreactors.gtIntegration.GTSubmodule;
import teltezo.mods.advancedreactors.proxy.CommonProxy;
import teltezo.mods.advancedreactors.tileentity.TileEntityGenerator;
import teltezo.mods.advancedreactors.tileentity.TileEntityNuclearReactor;
import teltezo.mods.advancedreactors.tileentity.TileEntityNuclearReactorElectric;
import teltezo.mods.advancedreactors.tileentity.TileEntityNuclearReactorSteam;
import teltezo.mods.advancedreactors.tileentity.TileEntityReactorChamberElectric;
import teltezo.mods.advancedreactors.tileentity.TileEntityReactorChamberSteam;
import teltezo.mods.advancedreactors.util.Config;
import teltezo.mods.advancedreactors.util.CreativeTabAdvancedReactors;
import teltezo.mods.advancedreactors.util.LocalizationHandler;
import teltezo.mods.advancedreactors.util.ModItems;

@Mod(name="Advanced Reactors", modid="AdvancedReactors", version="1.0.0-pre2", acceptedMinecraftVersions="[1.6,1.7)", dependencies = "required-after:IC2")
@NetworkMod(clientSideRequired = true, serverSideRequired = false)
public class AdvancedReactors
{
	// The instance of your mod that Forge uses.
	@Mod.Instance("AdvancedReactors")
	public static AdvancedReactors instance;

	// Says where the client and server 'proxy' code is loaded.
	@SidedProxy(clientSide = "teltezo.mods.advancedreactors.proxy.ClientProxy", serverSide = "teltezo.mods.advancedreactors.proxy.CommonProxy")
	public static CommonProxy proxy;

	/**
	 * Built when the class loads, so the blocks created later in ModItems.init can already point
	 * at this tab.
	 */
	public static CreativeTabAdvancedReactors tabAR = new CreativeTabAdvancedReactors();

	/**
	 * Stays null until preInit runs, so findImportantIC2Fields and explodeReactor only work after
	 * preInit.
	 */
	public static Logger logger = null;
	
	/**
	 * EU output of the IC2 nuclear generator, read from the IC2 reactor API.
	 */
	public static int energyGeneratorNuclear = 5;
	
	/** This is another IC2 power variable, which is located in ic2.core.IC2. */
	public static float explosionPowerReactorMax = 45.0F;
	
	/**
	 * Indicates whether or not steam production from IC2 Reactors are enabled.
	 */
	public static boolean enableSteamReactor = false;
	
	/**
	 * Set in init. If IC2's damage source cannot be read, this falls back to
	 * DamageSource.field_82727_n.
	 */
	public static DamageSource radiation = null;
	/**
	 * Can still be null after init: the fallback branch sets null rather than another damage
	 * source.
	 */
	public static DamageSource nuke = null;
	
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event)
	{
		// Set first so that every later step in preInit and init can log.
		logger = event.getModLog();
		
		LocalizationHandler.loadLanguages();
		Config.load(event.getSuggestedConfigurationFile());

		proxy.registerRenderers();
		proxy.registerSoundHandler();

		// The proxy serves GUI requests; BlockReactor opens GUI id 0 through this instance.
		NetworkRegistry.instance().registerGuiHandler(instance, proxy);
		
		// Runs in preInit so the ModItems fields exist before init builds recipes, runs the
		// integration submodules, or ItemApi reads them.
		ModItems.init();
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event)
	{
		// Must come before registration, since the steam/electric choice below reads
		// enableSteamReactor. Both branches use the same names, so a saved "TileNuclearReactor"
		// loads into whichever variant is active.
		findImportantIC2Fields();
		
		GameRegistry.registerTileEntity(TileEntityGenerator.class, "TileGenerator");
		if (enableSteamReactor)
		{
			GameRegistry.registerTileEntity(TileEntityNuclearReactorSteam.class, "TileNuclearReactor");
			GameRegistry.registerTileEntity(TileEntityReactorChamberSteam.class, "TileReactorChamber");
		}
		else
		{
			GameRegistry.registerTileEntity(TileEntityNuclearReactorElectric.class, "TileNuclearReactor");
			GameRegistry.registerTileEntity(TileEntityReactorChamberElectric.class, "TileReactorChamber");
		}
		
		ModItems.initRecipes();
		
		// Both spellings of the GregTech id are checked; either one turns the submodule on.
		if (Loader.isModLoaded("gregtech_addon") || Loader.isModLoaded("GregTech_Addon"))
			GTSubmodule.init();
		if (Loader.isModLoaded("BuildCraft|Transport"))
			BCSubmodule.init();
		if (Loader.isModLoaded("craftguide"))
			CGSubmodule.init();
	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event)
	{
		
	}
	
	public static String getModId()
	{
		return "AdvancedReactors";
	}
	
	@SideOnly(Side.CLIENT)
	public static ItemStack getCreativeTabIcon()
	{
		// Uses the reactor chamber with metadata 1 as the tab icon.
		return new ItemStack(ModItems.blockReactorChamber, 1, 1);
	}
	
	/**
	 * Filled once by findImportantIC2Fields. explodeReactor needs all three to be non-null.
	 */
	private static Class ExplosionIC2 = null;
	private static Constructor explosionConstructor = null;
	private static Method explosionMethodExplode = null;
	
	/**
	 * Returns true only when the reflective IC2 explosion was built and run. It logs a warning and
	 * returns false when a lookup failed earlier or when construction or invocation throws.
	 */
	public static boolean explodeReactor(TileEntityNuclearReactor reactor, float explosionPower)
	{
		if (ExplosionIC2 == null || explosionConstructor == null || explosionMethodExplode == null)
		{
			logger.log(Level.WARNING, "IC2.core.ExplosionIC2 is unavailable - cannot explode reactor");
			return false;
		}
		try
		{
			// The order and boxed types must match the constructor signature looked up in
			// findImportantIC2Fields. The entries are the tile's world, a null entity, three int
			// coordinates widened to double, the given power, 0.01F, 1.5F and true.
			Object[] args =
			{
				reactor.field_70331_k,
				null,
				(double) reactor.field_70329_l,
				(double) reactor.field_70330_m,
				(double) reactor.field_70327_n,
				explosionPower,
				0.01F,
				1.5F,
				true
			};
			Object explosion = explosionConstructor.newInstance(args);
			explosionMethodExplode.invoke(explosion);
		}
		catch (Exception ex)
		{
			logger.log(Level.WARNING, "Tried to explode reactor " + reactor.toString() + ", but could not operate ExplosionIC2");
			return false;
		}
		return true;
	}
	
	/**
	 * Each lookup has its own try, so one failure does not stop the others. On failure each value
	 * keeps or resets its default. If ic2.core.IC2 itself is missing, the method returns at once:
	 * steam stays off, the output stays 5, the maximum stays 45.0, and radiation and nuke both
	 * stay null without their fallbacks.
	 */
	private void findImportantIC2Fields()
	{
		Class IC2 = null;
		try
		{
			IC2 = Class.forName("ic2.core.IC2");
		}
		catch (ClassNotFoundException e)
		{
			logger.log(Level.SEVERE, "Failed to locate class IC2 - this is probably a very big error");
			return;
		}
		
		try
		{
			ExplosionIC2 = Class.forName("ic2.core.ExplosionIC2");
		}
		catch (ClassNotFoundException e)
		{
			logger.log(Level.WARNING, "Failed to locate class ExplosionIC2");
			ExplosionIC2 = null;
		}
		
		if (ExplosionIC2 != null)
		{
			try
			{
				// The parameter types must match exactly. Any difference leaves
				// explosionConstructor null, and explodeReactor then refuses to run.
				explosionConstructor = ExplosionIC2.getConstructor(World.class, Entity.class, double.class, double.class, double.class, float.class, float.class, float.class, boolean.class);
			}
			catch (Exception ex)
			{
				logger.log(Level.WARNING, "Failed to locate ExplosionIC2 constructor");
			}
			try
			{
				// getDeclaredMethod only finds a method declared on ExplosionIC2 itself, not one
				// it inherits.
				explosionMethodExplode = ExplosionIC2.getDeclaredMethod("doExplosion");
			}
			catch (Exception ex)
			{
				logger.log(Level.WARNING, "Failed to locate ExplosionIC2 explode method");
			}
		}
		
		try
		{
			// The value is read from a static field, so null stands in for the instance.
			enableSteamReactor = IC2.getField("enableSteamReactor").getBoolean(null);
		}
		catch (Exception ex)
		{
			logger.log(Level.WARNING, "Failed to load ic2.core.IC2.enableSteamReactor - Steam Reactors will be unavailable");
			enableSteamReactor = false;
		}
		
		try
		{
			// Read through IC2's public reactor API rather than by reflection.
			energyGeneratorNuclear = IC2Reactor.getEUOutput();
		}
		catch (Exception ex)
		{
			logger.log(Level.WARNING, "Failed to load ic2.core.IC2.energyGeneratorNuclear - The default value of 5 will be used");
			energyGeneratorNuclear = 5;
		}
		
		try
		{
			explosionPowerReactorMax = IC2.getField("explosionPowerReactorMax").getFloat(null);
		}
		catch (Exception ex)
		{
			logger.log(Level.WARNING, "Failed to load ic2.core.IC2.explosionPowerReactorMax - The default value of 45.0 will be used");
			explosionPowerReactorMax = 45.0F;
		}
		
		try
		{
			radiation = (DamageSource) Class.forName("ic2.core.IC2DamageSource").getField("radiation").get(null);
		}
		catch (Exception ex)
		{
			logger.log(Level.WARNING, "Failed to load ic2.core.IC2DamageSource.radiation - Radition damage will be replaced with wither damage");
			radiation = DamageSource.field_82727_n;
		}
		
		try
		{
			nuke = (DamageSource) Class.forName("ic2.core.IC2DamageSource").getField("nuke").get(null);
		}
		catch (Exception ex)
		{
			logger.log(Level.WARNING, "Failed to load ic2.core.IC2DamageSource.nuke - Nuke damage will be replaced with tnt damage");
			nuke = null;
		}
	}
}
