/*
 * Runs a tiered nuclear reactor block whose component grid grows with the reactor chambers placed
 * next to it. The per-tick method sends the buffered output to neighbouring chambers every tick.
 * Once every TICK_RATE ticks it rebuilds the buffer by letting each grid component and, while
 * active, each adjacent chamber run its step. It then applies heat effects to nearby blocks and
 * entities, and explodes the block when heat reaches maxHeat. Grid size and maxHeat are recomputed
 * from the block metadata and the chambers in the six neighbouring positions, so the metadata must
 * be 0 to 2 because it indexes per-tier arrays. Heat, output, grid size and items go through NBT,
 * which also fills the description packet sent to clients.
 */
package teltezo.mods.advancedreactors.tileentity;

import ic2.api.reactor.IReactor;
import ic2.api.reactor.IReactorComponent;
import ic2.api.tile.IWrenchable;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.INetworkManager;
import net.minecraft.network.packet.Packet;
import net.minecraft.network.packet.Packet132TileEntityData;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeDirection;

import teltezo.mods.advancedreactors.AdvancedReactors;
import teltezo.mods.advancedreactors.blocks.BlockReactor;
import teltezo.mods.advancedreactors.util.ModItems;
import teltezo.mods.advancedreactors.util.SlotReactor;

public abstract class TileEntityNuclearReactor extends TileEntityGenerator implements ISidedInventory, IReactor,
        IWrenchable {

    /**
     * Shared by all reactors; it draws the starting tick offsets and the scatter of dropped items,
     * while heat effects use the world's own random source.
     */
    private static Random randomizer = new Random();

    /**
     * Chambers found in these four directions each add one grid column.
     */
    private static ForgeDirection[] horizDirections = {
            ForgeDirection.NORTH,
            ForgeDirection.EAST,
            ForgeDirection.SOUTH,
            ForgeDirection.WEST
    };

    /**
     * Chambers above and below each add one grid row.
     */
    private static ForgeDirection[] vertDirections = {
            ForgeDirection.UP,
            ForgeDirection.DOWN
    };

    /**
     * Energy gathered during one simulation second; the per-tick method sends it every tick until
     * the next second resets it.
     */
    private short output = 0;        // energy output buffer
    /**
     * Counts ticks up to TICK_RATE; it starts at a random value so reactors loaded together do not
     * all simulate on the same tick.
     */
    private int updateTicker;
    private int heat = 0;      //current heat
    /**
     * Only updated by reCalcReactorMaxHeat when a world is set, or by setMaxHeat; the
     * constructor's call finds no world, so the field stays 0 until then.
     */
    private int maxHeat;            //dynamically calculated, upgrade and component dependent
    /**
     * Always sized to the largest grid, MAX_ROWS by MAX_COLUMNS, and indexed as x + y *
     * MAX_COLUMNS whatever the current rows and columns are.
     */
    private ItemStack[] inventory;        //reactor grid contents
    private short rows;            //dynamically calculated, chamber dependent
    private short columns;            //dynamically calculated, chamber dependent
    /**
     * Set back to 1 at the start of every simulation second, so a component's
     * setHeatEffectModifier lasts only for that cycle; it scales radiation damage and explosion
     * power.
     */
    private float destructivePower;
    /**
     * Holds the id of the looping sound on the client; the empty string means no sound is playing.
     */
    private String mySoundId = "";
    /**
     * level of the reactor -> amount of rows
     */
    public static final short[] DEFAULT_ROWS = { 3, 4, 5 };
    /**
     * Indexed by block metadata, like DEFAULT_ROWS.
     */
    public static final short[] DEFAULT_COLUMNS = { 3, 4, 5 };
    /**
     * Base rows of the top tier plus one chamber above and one below: 5 + 2 = 7.
     */
    public static final short MAX_ROWS = (short) (DEFAULT_ROWS[2] + 2);
    /**
     * Sets the row stride of the inventory: 5 + 6 = 11 slots per row, although at most four
     * horizontal chambers can add columns, so the width reaches 9.
     */
    public static final short MAX_COLUMNS = (short) (DEFAULT_COLUMNS[2] + 6);
    /**
     * The random heat-effect position is picked within HEAT_EFFECT_RANGE / 2 blocks on each axis,
     * rounded down to 3.
     */
    public static final int HEAT_EFFECT_RANGE = 7;
    public static final int TICK_RATE = 20;

    public TileEntityNuclearReactor () {
        super();
        inventory = new ItemStack[MAX_ROWS * MAX_COLUMNS];
        // Gives a start offset of 0 to 19, which spreads the once-per-second work across ticks.
        updateTicker = randomizer.nextInt(TICK_RATE);
        reCalcReactorMaxHeat();
    }

    /**
     * Stops the sound without the forced block call, since the tile entity is being removed.
     */
    @Override
    public void func_70313_j() {
        stopReactor(false);
        super.func_70313_j();
    }

    /**
     * stops the reactor sound
     */
    private void stopReactor(boolean force) {
        // Compares the reference against the literal, matching how the id is reset below and in
        // the per-tick method.
        if (mySoundId != "") AdvancedReactors.proxy.stopSound(mySoundId);
        mySoundId = "";
        // Only the per-tick path passes force, so the block at this position also gets
        // func_72902_n when the sound stops there.
        if(force)
            field_70331_k.func_72902_n(field_70329_l, field_70330_m, field_70327_n);
    }

    /**
     * gets the current inventory width of the reactor
     *
     * @return returns the current reactor grid inventory width, max: 9
     */
    public short getReactorInvWidth() {
        return columns;
    }

    /**
     * gets the current inventory height of the reactor
     *
     * @return returns the current reactor grid inventory height, max: 7
     */
    public short getReactorInvHeight() {
        return rows;
    }

    /**
     * gets the current inventory size of the reactor
     *
     * @return returns the current reactor grid inventory size
     */
    public short getReactorSize() {
        // For a tier-0 reactor with no chambers this is 3 * 3 = 9 usable slots out of the 77
        // stored.
        return (short) (rows * columns);
    }

    /**
     * re-calculate the reactor inventory height based on the reactor chambers above and below
     */
    public short reCalcReactorInvHeight() {
        // Without a world the metadata is taken as 0, so the base tier is used.
        int meta = 0;
        if (field_70331_k != null)
            meta = field_70331_k.func_72805_g(field_70329_l, field_70330_m, field_70327_n);
        // Metadata outside 0 to 2 would fall outside DEFAULT_ROWS.
        short r = DEFAULT_ROWS[meta];
        if (field_70331_k == null)
            return r;
        for (ForgeDirection direction : vertDirections) {
            int chamberX = field_70329_l + direction.offsetX;
            int chamberY = field_70330_m + direction.offsetY;
            int chamberZ = field_70327_n + direction.offsetZ;
            TileEntity target = field_70331_k.func_72796_p(chamberX, chamberY, chamberZ);
            // Example: tier 1 (4 rows) with chambers both above and below gives 6 rows.
            if (target != null && target instanceof TileEntityReactorChamber)
                r++;
        }

        return r;
    }

    /**
     * re-calculate the reactor inventory width based on the horizontally adjacent reactor chambers
     */
    private short reCalcReactorInvWidth() {
        int meta = 0;
        if (field_70331_k != null)
            meta = field_70331_k.func_72805_g(field_70329_l, field_70330_m, field_70327_n);
        // Example: tier 2 (5 columns) with chambers on all four sides gives 9 columns, the
        // documented maximum.
        short c = DEFAULT_COLUMNS[meta];
        if (field_70331_k == null)
            return c;
        for (ForgeDirection direction : horizDirections) {
            int chamberX = field_70329_l + direction.offsetX;
            int chamberY = field_70330_m + direction.offsetY;
            int chamberZ = field_70327_n + direction.offsetZ;
            TileEntity target = field_70331_k.func_72796_p(chamberX, chamberY,
                    chamberZ);
            if (target != null && target instanceof TileEntityReactorChamber)
                c++;
        }
        return c;
    }

    /**
     * re-calculate the maximum reactor heat based on all related reactor chambers
     *
     * @return returns the new maximum heat of the reactor
     */
    public int reCalcReactorMaxHeat() {
        // Returns the default without touching the field, so maxHeat keeps its previous value.
        if (field_70331_k == null)
            return 10000;
        int meta = field_70331_k.func_72805_g(field_70329_l, field_70330_m, field_70327_n);
        // The tier's base from BlockReactor.maxHeat is the starting point; each adjacent chamber
        // adds its own bonus.
        maxHeat = BlockReactor.maxHeat[meta];
        // Unlike the size calculations, all six neighbours count here, so chambers above, below
        // and beside all raise maxHeat.
        for (ForgeDirection direction : ForgeDirection.VALID_DIRECTIONS) {
            int chamberX = field_70329_l + direction.offsetX;
            int chamberY = field_70330_m + direction.offsetY;
            int chamberZ = field_70327_n + direction.offsetZ;
            TileEntity target = field_70331_k.func_72796_p(chamberX, chamberY,
                    chamberZ);
            if (target != null && target instanceof TileEntityReactorChamber)
                maxHeat += ((TileEntityReactorChamber) target)
                        .getReactorBonusHeat();
        }
        return maxHeat;
    }

    /**
     * gets the reactor component at the specified reactor grid coordinate (0-indexed)
     *
     * @param x column of the reactor grid coordinate to get from
     * @param y row of the reactor grid coordinate to get from
     * @return returns the reactor component at the specified location of the reactor grid,
     *         returns null if not a valid coordinate, or nothing was found
     */
    public ItemStack getReactorComponentAt(int x, int y) {
        // Bounds are the current grid rather than the stored array, so items left beyond a
        // shrunken grid are hidden from components.
        if (x < 0 || x >= columns || y < 0 || y >= rows) return null;
        // Row stride is MAX_COLUMNS, not columns: cell (2, 1) is slot 2 + 1 * 11 = 13 whatever the
        // width.
        return inventory[x + y * MAX_COLUMNS];
    }

    /**
     * updates the reactor, spawning all items that aren't within the boundaries
     * and marking the block for an update
     */
    public void updateReactorCore(World world, int x, int y, int z) {
        // Sizes are recomputed first so the loop below knows which cells now fall outside the
        // grid.
        reCalcReactorMaxHeat();
        rows = reCalcReactorInvHeight();
        columns = reCalcReactorInvWidth();
        float scatter = 0.8F;
        // spawn exceeding items
        for (int invY = 0; invY < MAX_ROWS; invY++) {
            for (int invX = 0; invX < MAX_COLUMNS; invX++)
                if (invY >= rows || invX >= columns) {
                    // The world, x, y and z parameters are not used; the drop position comes from
                    // this tile entity's own fields.
                    ItemStack item = getItemAtGridCoord(invX, invY);
                    if (item != null && item.field_77994_a > 0) {
                        // Each offset lands between 0.1 and 0.9 of the block, for example
                        // nextFloat 0 gives (0 - 0.5) * 0.8 + 0.5 = 0.1.
                        float rx = (randomizer.nextFloat() - .5F) * scatter
                                + .5F;
                        float ry = (randomizer.nextFloat() - .5F) * scatter
                                + .5F;
                        float rz = (randomizer.nextFloat() - .5F) * scatter
                                + .5F;
                        EntityItem entityItem = new EntityItem(field_70331_k,
                                field_70329_l + rx,
                                field_70330_m + ry,
                                field_70327_n + rz, new ItemStack(item.field_77993_c,
                        item.field_77994_a, item
                                .func_77960_j()));
                        // The tag is copied through func_74737_b so the dropped stack does not
                        // share the compound with the one being cleared.
                        if (item.func_77942_o())
                            entityItem.func_92059_d()
                                    .func_77982_d((NBTTagCompound) item.func_77978_p()
                                            .func_74737_b());
                        float factor = .05F;
                        // Small Gaussian sideways spread, plus 0.2 upward so items pop out of the
                        // block.
                        entityItem.field_70159_w = randomizer.nextGaussian()
                                * factor;
                        entityItem.field_70181_x = randomizer.nextGaussian()
                                * factor + .2F;
                        entityItem.field_70179_y = randomizer.nextGaussian()
                                * factor;
                        field_70331_k.func_72838_d(entityItem);
                        // The old stack's count is zeroed as well as the slot being cleared.
                        item.field_77994_a = 0;
                        setItemAtGridCoord(invX, invY, null);
                    }
                }
        }
        // Marks the block once after all drops so the new size reaches clients.
        field_70331_k.func_72845_h(field_70329_l, field_70330_m, field_70327_n);
    }

    /**
     * send energy to all surrounding reactor chambers
     *
     * @param send : the amount of energy you wish to send
     * @return The amount of energy that could not be sent
     */
    public int sendEnergyToChambers(int send) {
        // sendEnergy decides what is left to split; in this class it returns 0, so the chambers
        // get a share only when a subclass returns a remainder.
        send = sendEnergy(send);
        int numChambers = 0;
        TileEntityReactorChamber[] side = new TileEntityReactorChamber[6];
        for (ForgeDirection direction : ForgeDirection.VALID_DIRECTIONS) {
            int chamberX = field_70329_l + direction.offsetX;
            int chamberY = field_70330_m + direction.offsetY;
            int chamberZ = field_70327_n + direction.offsetZ;
            TileEntity target = field_70331_k.func_72796_p(chamberX, chamberY,
                    chamberZ);
            if (target != null && target instanceof TileEntityReactorChamber)
                side[numChambers++] = (TileEntityReactorChamber) target;
        }
        int leftover = 0;
        if (numChambers > 0) {
            // Integer division: 10 across 3 chambers sends 3 to each, and the 1 left over appears
            // neither in the shares nor in the result.
            int energyOut = send / numChambers;
            for (int i = 0; i < numChambers; i++)
                leftover += side[i].sendEnergy(energyOut);
        }
        return leftover;
    }

    /**
     * loads this tile entity from the NBT file
     *
     * @param tagCompound : the NBT file to read
     */
    @Override
    public void func_70307_a(NBTTagCompound tagCompound) {
        super.func_70307_a(tagCompound);
        // Rows and columns come from the tag as saved and are only recomputed later if one of them
        // is 0.
        heat = tagCompound.func_74762_e("heat");
        output = tagCompound.func_74765_d("output");
        rows = tagCompound.func_74765_d("rows");
        columns = tagCompound.func_74765_d("columns");
        NBTTagList tagList = tagCompound.func_74761_m("Items");
        // Slots that are not in the tag are empty.
        inventory = new ItemStack[MAX_ROWS * MAX_COLUMNS];
        // Each entry carries its own slot byte, so the list order does not matter.
        for (int i = 0; i < tagList.func_74745_c(); ++i) {
            NBTTagCompound tag = (NBTTagCompound) tagList.func_74743_b(i);
            byte slot = tag.func_74771_c("Slot");
            // Slot bytes outside 0 to 76 are skipped instead of overrunning the array.
            if (slot >= 0 && slot < inventory.length)
                inventory[slot] = ItemStack.func_77949_a(tag);
        }
        // Refreshes maxHeat from the current world and neighbours, since it is not stored in the
        // tag.
        reCalcReactorMaxHeat();
    }

    /**
     * saves this tile entity to the NBT file
     *
     * @param tagCompound : the NBT file to write to
     */
    @Override
    public void func_70310_b(NBTTagCompound tagCompound) {
        super.func_70310_b(tagCompound);
        tagCompound.func_74768_a("heat", heat);
        tagCompound.func_74777_a("output", output);
        tagCompound.func_74777_a("rows", rows);
        tagCompound.func_74777_a("columns", columns);
        NBTTagList itemList = new NBTTagList();
        // Slot indices run 0 to 76, so the byte cast in the loop keeps every index intact.
        for (int i = 0; i < inventory.length; i++) {
            ItemStack stack = inventory[i];
            if (stack != null) {
                NBTTagCompound tag = new NBTTagCompound();
                tag.func_74774_a("Slot", (byte) i);
                stack.func_77955_b(tag);
                itemList.func_74742_a(tag);
            }
        }
        tagCompound.func_74782_a("Items", itemList);
    }

    /**
     * The packet carries the full saved state, heat, output, sizes and items, to clients.
     */
    public Packet func_70319_e() {
        NBTTagCompound nbtTag = new NBTTagCompound();
        this.func_70310_b(nbtTag);
        return new Packet132TileEntityData(this.field_70329_l, this.field_70330_m, this.field_70327_n, 1, nbtTag);
    }

    public void onDataPacket(INetworkManager net, Packet132TileEntityData packet) {
        this.func_70307_a(packet.field_73331_e); //load the nbt tag from packet to this tile entity
    }

    /**
     * called on every game tick to update the reactor
     */
    @Override
    public void func_70316_g() {
        super.func_70316_g();
        // Rows and columns are 0 on a freshly placed reactor, or read back as 0 from a tag without
        // them, so the grid is sized on the first tick.
        if (columns == 0 || rows == 0) {
            rows = reCalcReactorInvHeight();
            columns = reCalcReactorInvWidth();
        }
        // Runs every tick with the buffer from the last simulation second, so the same output is
        // offered 20 times before it is reset.
        sendEnergyToChambers(output);
        // The reactor logic runs once per second.
        if ((++updateTicker % TICK_RATE) != 0) {
            return;
        }
        // Resetting keeps the counter small; it is still only reached on multiples of TICK_RATE.
        updateTicker = 0;
        // Output is rebuilt from zero by the components each second instead of adding up.
        output = 0;
        // The reactor simulates only while the chunks around it are loaded. Redstone power is
        // checked in produceEnergy, so an unpowered reactor runs its components with no output.
        if (field_70331_k.func_72873_a(field_70329_l, field_70330_m, field_70327_n,
                2)) {
            // Components run after this and may lower or raise the modifier for this cycle only.
            destructivePower = 1F;
            // Refreshed each second so chambers added or removed change the explosion threshold.
            maxHeat = reCalcReactorMaxHeat();
            processChambers();
            // A true result means the reactor exploded and its block is gone, so the active flag,
            // the dirty mark and the block call below are skipped.
            if (calculateHeatEffects()) {
                return;
            }
            // Active status follows the output produced this second; processChambers checks it on
            // the next second to decide whether chambers run.
            setActive(output > 0);
            func_70296_d();
        }
        // Sound runs only on the client; output 0 stops the loop and also forces the block call
        // through stopReactor.
        if(field_70331_k.field_72995_K){
            if (output > 0 && mySoundId=="") {
                mySoundId = AdvancedReactors.proxy.playSound(field_70329_l, field_70330_m, field_70327_n, "Reactor", 1F, true);
            }else if(output==0)
                stopReactor(true);
        }
        // Reached each second even when nearby chunks were not loaded and the simulation was
        // skipped.
        field_70331_k.func_72902_n(field_70329_l, field_70330_m, field_70327_n);
    }

    /**
     * process all reactor components and chambers
     * run all processes that happen inside the reactor
     */
    public void processChambers() {
        // Only the current grid is processed, in row order, so a component sees earlier cells'
        // changes to heat and output from the same second.
        for (int y = 0; y < rows; y++)
            for (int x = 0; x < columns; x++) {
                ItemStack component = getItemAtGridCoord(x, y);
                if (component != null
                        && component.func_77973_b() instanceof IReactorComponent) {
                    IReactorComponent comp = (IReactorComponent) component
                            .func_77973_b();
                    comp.processChamber(this, component, x, y);
                }
            }
        // Chambers run only when the previous second produced output.
        if (active) for (ForgeDirection direction : ForgeDirection.VALID_DIRECTIONS) {
            int chamberX = field_70329_l + direction.offsetX;
            int chamberY = field_70330_m + direction.offsetY;
            int chamberZ = field_70327_n + direction.offsetZ;
            TileEntity target = field_70331_k.func_72796_p(chamberX,
                    chamberY, chamberZ);
            if (target != null && target instanceof TileEntityReactorChamber) {
                ((TileEntityReactorChamber) target)
                        .processChamber(this);
            }
        }
    }

    /**
     * adds heat effects to random blocks and entities around the reactor
     */
    public boolean calculateHeatEffects() {
        // Effects run only on the server, only from 2500 heat up, and not at all when the
        // configured maximum explosion power is 0 or less, which also rules out the explosion.
        if (field_70331_k.field_72995_K || heat < 2500
                || AdvancedReactors.explosionPowerReactorMax <= 0F)
            return false;
        // Example: 7000 heat with maxHeat 10000 gives power 0.7, enough for the entity damage
        // below but not for melting.
        float power = heat / (float) maxHeat;
        // At or above maxHeat the reactor explodes and the caller must stop using this tile
        // entity.
        if (power >= 1F) {
            explode();
            return true;
        }
        if (power >= 0.7F) {
            // The box spans from 3 below to 4 above the block corner, a 7-block cube centred on
            // the reactor.
            List list1 = field_70331_k.func_72872_a(EntityLiving.class,
                    AxisAlignedBB.func_72330_a(field_70329_l - 3, field_70330_m - 3,
                            field_70327_n - 3, field_70329_l + 4, field_70330_m + 4,
                            field_70327_n + 4));
            for (int l = 0; l < list1.size(); l++) {
                Entity ent = (Entity) list1.get(l);
                // Damage is 0 to 3 times destructivePower, truncated, so a modifier below 1 can
                // round small hits down to 0.
                ent.func_70097_a(AdvancedReactors.radiation,
                        (int) (field_70331_k.field_73012_v.nextInt(4) * destructivePower));
                // Burn time grows with power; at 0.95 it is about 3.5, truncated to 3.
                ent.func_70015_d((int) (10 * (power - 0.6F)));
            }
        }

        // One random position per second is affected, and nothing happens when the pick is the
        // reactor itself.
        ChunkCoordinates coord = getRandomCoordInHeatEffectRange();
        if (coord != null) {
            int x = coord.field_71574_a;
            int y = coord.field_71572_b;
            int z = coord.field_71573_c;
            int id = field_70331_k.func_72798_a(x, y, z);
            // An empty position may catch fire above half power, subject to the checks in
            // spawnFireAt.
            if (field_70331_k.func_72799_c(x, y, z)) {
                if (power > 0.5F) {
                    spawnFireAt(x, y, z);
                }
            } else if (id == Block.field_71978_w.field_71990_ca) {
                // Above 0.85 power a block with this id is replaced with a 1 in 4 chance each
                // second.
                if (power > 0.85F && field_70331_k.field_73012_v.nextInt(4) == 0) {
                    field_70331_k.func_72832_d(x, y, z,
                            Block.field_71981_t.field_71990_ca, 0, 7);
                }
            } else if (id == Block.field_71939_E.field_71990_ca) {
                // Above 0.6 power a block with this id always becomes the field_71946_M block.
                if (power > 0.6F) {
                    field_70331_k.func_72832_d(x, y, z,
                            Block.field_71946_M.field_71990_ca, 0, 7);
                }
            } else if (id == Block.field_71946_M.field_71990_ca) {
                // Thresholds are ordered so that a field_71939_E block turned into field_71946_M
                // at above 0.6 power is again affected by the next pick at that position.
                if (power > 0.4F) {
                    // One time in three the block becomes field_71944_C with metadata 15,
                    // otherwise it is removed.
                    if (field_70331_k.field_73012_v.nextInt(3) == 0) {
                        field_70331_k.func_72832_d(x, y, z,
                                Block.field_71944_C.field_71990_ca, 15, 7);
                    } else {
                        field_70331_k.func_72832_d(x, y, z, 0, 0, 7);
                    }
                }
            } else {
                // Any other id is matched by material; an empty id was already handled by the
                // check for an empty position.
                Material mat = Block.field_71973_m[id].field_72018_cp;
                if (mat == Material.field_76246_e
                        || mat == Material.field_76256_h
                        || mat == Material.field_76248_c
                        || mat == Material.field_76267_y) {
                    if (power > 0.85F && field_70331_k.field_73012_v.nextInt(4) == 0) {
                        field_70331_k.func_72832_d(x, y, z,
                                Block.field_71944_C.field_71990_ca, 10, 7);
                    }
                } else if (mat == Material.field_76244_g || mat == Material.field_76260_u
                        || mat == Material.field_76259_v || mat == Material.field_76258_w) {
                    // These materials are removed from 0.3 power up, the lowest threshold in this
                    // method.
                    if (power > 0.3F)
                        field_70331_k.func_72832_d(x, y, z, 0, 0, 7);
                } else if (mat == Material.field_76245_d || mat == Material.field_76257_i
                        || mat == Material.field_76253_m || mat == Material.field_76254_j
                        || mat == Material.field_76268_x) {
                    // These materials are set on fire above half power without the
                    // supporting-block check that spawnFireAt makes.
                    if (power > 0.5F) {
                        field_70331_k.func_72832_d(x, y, z,
                                Block.field_72067_ar.field_71990_ca, 0, 7);
                    }
                } else if (mat == Material.field_76247_b) {
                    // This material is swapped for the field_71979_v block above 0.3 power.
                    if (power > 0.3F) {
                        field_70331_k.func_72832_d(x, y, z,
                                Block.field_71979_v.field_71990_ca, 0, 7);
                    }
                }
            }
        }
        return false;
    }

    public ChunkCoordinates getRandomCoordInHeatEffectRange() {
        // Each axis adds nextInt(7) minus 3 to the reactor's position, so offsets range from -3 to
        // +3; the 0.5 and 3.5 cancel, leaving an exact integer for the cast.
        ChunkCoordinates c = new ChunkCoordinates(
                (int) (field_70329_l + 0.5F + field_70331_k.field_73012_v
                        .nextInt(HEAT_EFFECT_RANGE) - HEAT_EFFECT_RANGE / 2.0),
                (int) (field_70330_m + 0.5F + field_70331_k.field_73012_v
                        .nextInt(HEAT_EFFECT_RANGE) - HEAT_EFFECT_RANGE / 2.0),
                (int) (field_70327_n + 0.5F + field_70331_k.field_73012_v
                        .nextInt(HEAT_EFFECT_RANGE) - HEAT_EFFECT_RANGE / 2.0));
        // All three offsets are 0 in 1 of 343 picks, and the reactor's own block is never changed.
        if (c.field_71574_a == field_70329_l && c.field_71572_b == field_70330_m && c.field_71573_c == field_70327_n)
            return null;
        return c;
    }

    /**
     * sets the reactor component at the specified location of the reactor grid
     *
     * @param x     column of the reactor grid to set to
     * @param y     row of the reactor grid to set to
     * @param stack Item to set at the specified location of the reactor grid
     */
    public void setItemAtGridCoord(int x, int y, ItemStack stack) {
        // Unlike getReactorComponentAt this accepts any stored cell, including those outside the
        // current grid, which the drop loop and explode rely on.
        if (x < 0 || x >= MAX_COLUMNS || y < 0 || y >= MAX_ROWS) return;
        func_70299_a(x + y * MAX_COLUMNS, stack);
    }

    /**
     * gets the reactor component at the specified location of the reactor grid
     *
     * @param x column of the reactor grid to get from
     * @param y row of the reactor grid to get from
     * @return returns the Item at the specified location of the reactor
     */
    public ItemStack getItemAtGridCoord(int x, int y) {
        // Reads through the slot accessor, so the returned stack is the stored one, not a copy.
        if (x < 0 || x >= MAX_COLUMNS || y < 0 || y >= MAX_ROWS) return null;
        return func_70301_a(x + y * MAX_COLUMNS);
    }

    public boolean spawnFireAt(int x, int y, int z) {
        // Fire is placed only when the check on the block below passes or some neighbour is
        // flammable; otherwise the position stays as it is.
        if (!(field_70331_k.func_72797_t(x, y - 1, z) ||
                canNeighborBurn(field_70331_k, x, y, z)))
            return false;
        return field_70331_k.func_72832_d(x, y, z, Block.field_72067_ar.field_71990_ca, 0, 7);
    }

    /**
     * Each neighbour is asked about its face pointing back at the target, for example the block at
     * x + 1 about its WEST face.
     */
    private boolean canNeighborBurn(World worldObj, int x, int y, int z) {
        return (canBlockCatchFire(worldObj, x + 1, y, z, ForgeDirection.WEST)
                || canBlockCatchFire(worldObj, x - 1, y, z, ForgeDirection.EAST)
                || canBlockCatchFire(worldObj, x, y - 1, z, ForgeDirection.UP)
                || canBlockCatchFire(worldObj, x, y + 1, z, ForgeDirection.DOWN)
                || canBlockCatchFire(worldObj, x, y, z - 1, ForgeDirection.SOUTH) || canBlockCatchFire(
                worldObj, x, y, z + 1, ForgeDirection.NORTH));
    }

    public boolean canBlockCatchFire(IBlockAccess world, int x, int y, int z, ForgeDirection face) {
        // An id with no registered block counts as not flammable.
        Block block = Block.field_71973_m[world.func_72798_a(x, y, z)];
        if (block != null)
            return block.isFlammable(world, x, y, z, world.func_72805_g(x, y, z), face);
        else
            return false;
    }

    /* ========= Inventory Methods w/ new Minecraft calls ========= */

    @Override
    public int func_70302_i_() {
        // Always 77, including slots outside the current grid.
        return inventory.length;
    }

    @Override
    public boolean func_94042_c() {
        return false;
    }

    @Override
    public ItemStack func_70301_a(int index) {
        if (index < 0 || index >= inventory.length) {
            return null;
        }
        return inventory[index];
    }

    public void func_70299_a(int index, ItemStack itemStack) {
        // No index check here; callers with grid coordinates go through setItemAtGridCoord, which
        // checks bounds.
        inventory[index] = itemStack;
        if (itemStack == null) {
            return;
        }
        // Larger stacks are cut down in place to 64.
        int sizeLimit = this.func_70297_j_();
        if (itemStack.field_77994_a > sizeLimit) {
            itemStack.field_77994_a = sizeLimit;
        }
    }

    public ItemStack func_70298_a(int index, int amount) {
        ItemStack stack = func_70301_a(index);
        if (stack != null) {
            // When the request covers the whole stack, the stored stack itself is returned and the
            // slot is cleared.
            if (stack.field_77994_a <= amount) {
                func_70299_a(index, null);
            } else {
                // Otherwise func_77979_a splits off the requested count and the rest stays in the
                // slot.
                stack = stack.func_77979_a(amount);
                if (stack.field_77994_a == 0) {
                    func_70299_a(index, null);
                }
            }
        }
        return stack;
    }

    /**
     * Empties the slot and returns what was there, or null.
     */
    public ItemStack func_70304_b(int index) {
        ItemStack stack = func_70301_a(index);
        if (stack != null) {
            func_70299_a(index, null);
        }
        return stack;
    }

    public String func_70303_b() {
        return "container.nuclearreactor";
    }

    public int func_70297_j_() {
        return 64;
    }

    public boolean func_70300_a(EntityPlayer player) {
        // Usable only while this object is still the tile entity at its position and the player is
        // within 8 blocks, 64 being the squared distance.
        return field_70331_k.func_72796_p(field_70329_l, field_70330_m, field_70327_n) != this ?
                false : player.func_70092_e(field_70329_l + 0.5D, field_70330_m + 0.5D,
                field_70327_n + 0.5D) < 64.0D;
    }

    @Override
    public void func_70295_k_() {
    }

    @Override
    public void func_70305_f() {
    }

    public boolean func_94041_b(int i,
                                ItemStack itemstack) {
        // Slot 25 is cell (3, 2): it accepts items only when there are more than 3 columns and
        // more than 2 rows, and when SlotReactor accepts the item for func_70322_n.
        return i % MAX_COLUMNS < columns && i / MAX_COLUMNS < rows
                && SlotReactor.testForValidItem(itemstack, func_70322_n());
    }

    public int[] func_94128_d(int side) {
        // Every side exposes all 77 slots; which ones can take items is decided by func_94041_b.
        int[] ret = new int[inventory.length];
        for (int i = 0; i < ret.length; i++) {
            ret[i] = i;
        }
        return ret;
    }

    /**
     * Automated insertion follows the same grid and item rules as manual placement, for any side.
     */
    public boolean func_102007_a(int index, ItemStack itemStack, int side) {
        return func_94041_b(index, itemStack);
    }

    /**
     * Extraction is allowed from any slot on any side, including cells outside the current grid.
     */
    public boolean func_102008_b(int index, ItemStack itemStack, int side) {
        return true;
    }

    /* ========= End Inventory Methods ========= */

    @Override
    public ChunkCoordinates getPosition() {
        return new ChunkCoordinates(this.field_70329_l, this.field_70330_m, this.field_70327_n);
    }

    @Override
    public World getWorld() {
        return field_70331_k;
    }

    @Override
    public int getHeat() {
        return heat;
    }

    @Override
    public void setHeat(int heat) {
        this.heat = heat;
    }

    @Override
    public int addHeat(int amount) {
        // No clamping; components may push heat below zero or past maxHeat, and the next heat
        // check acts on it.
        heat += amount;
        return heat;
    }

    @Override
    public int getMaxHeat() {
        return maxHeat;
    }

    public float getHeatRatio() {
        // Before maxHeat is first computed with a world, it is 0 and this float division gives
        // infinity or NaN.
        return (float) heat / maxHeat;
    }

    @Override
    public void setMaxHeat(int newMaxHeat) {
        maxHeat = newMaxHeat;
    }

    @Override
    public float getHeatEffectModifier() {
        return destructivePower;
    }

    @Override
    public void setHeatEffectModifier(float newHEM) {
        this.destructivePower = newHEM;
    }

    @Override
    public int getOutput() {
        return output;
    }

    @Override
    public float addOutput(float energy) {
        // The compound assignment narrows to short, so 5 plus 2.7F stores 7.
        output += energy;
        return output;
    }

    @Override
    public int addOutput(int energy) {
        // Also narrowed to short, so a total above 32767 wraps around.
        output += energy;
        return output;
    }

    @Override
    @Deprecated
    public int getPulsePower() {
        // Always 1 for this reactor.
        return 1;
    }

    @Override
    public ItemStack getItemAt(int x, int y) {
        return getReactorComponentAt(x, y);
    }

    @Override
    public void setItemAt(int x, int y, ItemStack item) {
        setItemAtGridCoord(x, y, item);
    }

    @Override
    public void explode() {
        // Components add to this base, and the tier's scale multiplies it.
        float explosionPower = 10.0F;
        int meta = field_70331_k.func_72805_g(field_70329_l, field_70330_m, field_70327_n);
        // The same metadata indexing as the size arrays, so the metadata must again be 0 to 2.
        float explosionScale = BlockReactor.explosionScale[meta];
        // influence explosion from components
        for (int y = 0; y < rows; y++)
            for (int x = 0; x < columns; x++) {
                ItemStack stack = getItemAtGridCoord(x, y);
                if (stack != null && stack.func_77973_b() instanceof IReactorComponent) {
                    float power = ((IReactorComponent) stack.func_77973_b())
                            .influenceExplosion(this, stack);
                    // A value strictly between 0 and 1 damps the scale; any other value, including
                    // 0 or a negative one, adds to the power. Example: components giving 2 and 0.5
                    // turn power 10 into 12 and halve the scale.
                    if (power > 0 && power < 1)
                        explosionScale *= power;
                    else
                        explosionPower += power;
                }
                // Every current grid cell is emptied whether or not it held a component, so
                // nothing inside the grid survives the blast.
                setItemAtGridCoord(x, y, null);
            }
        // influence explosion from chambers
        for (ForgeDirection direction : ForgeDirection.VALID_DIRECTIONS) {
            int chamberX = field_70329_l + direction.offsetX;
            int chamberY = field_70330_m + direction.offsetY;
            int chamberZ = field_70327_n + direction.offsetZ;
            TileEntity target = field_70331_k.func_72796_p(chamberX, chamberY,
                    chamberZ);
            if (target != null && target instanceof TileEntityReactorChamber) {
                // Each adjacent chamber multiplies the scale with its own factor.
                explosionScale *= ((TileEntityReactorChamber) target)
                        .influenceExplosion();
            }
        }
        // Example: power 12, scale 0.5 and modifier 1 give 6 before the cap.
        explosionPower *= destructivePower * explosionScale;

        // The configured maximum caps the result; explosions only occur when it is above 0.
        if (explosionPower > AdvancedReactors.explosionPowerReactorMax)
            explosionPower = AdvancedReactors.explosionPowerReactorMax;
        // Log reactor explosion
        AdvancedReactors.logger.info("Advanced Reactor at ("+this.field_70329_l+","+this.field_70330_m+","+this.field_70327_n+")[dim "+field_70331_k.field_73011_w.field_76574_g+"] exploded (explosion power "+explosionPower+")");
        // delete reactor block and create explosion
        field_70331_k.func_72832_d(field_70329_l, field_70330_m, field_70327_n, 0, 0, 7);
        // The block is already removed when the explosion is created, so it does not run for this
        // position again.
        AdvancedReactors.explodeReactor(this, explosionPower);
    }

    /**
     * returns TICK_RATE, available via the interface IReactor
     *
     * @return returns a static 20
     */
    @Override
    public int getTickRate() {
        // Matches the per-tick method, which simulates once every TICK_RATE ticks.
        return TICK_RATE;
    }

    /**
     * available via the interface IReactor
     *
     * @return true if the reactor block is powered and nuclear energy generation is enabled
     */
    @Override
    public boolean produceEnergy() {
        // Both conditions are needed: the block must be powered and the nuclear energy setting
        // must be nonzero.
        return field_70331_k.func_72864_z(field_70329_l, field_70330_m, field_70327_n)
                && AdvancedReactors.energyGeneratorNuclear != 0;
    }

    @Override
    public boolean wrenchCanSetFacing(EntityPlayer entityPlayer, int side) {
        // The reactor has no facing; getFacing always reports 0 and setFacing ignores its
        // argument.
        return false;
    }

    @Override
    public short getFacing() {
        return 0;
    }

    @Override
    public void setFacing(short facing) {
    }

    @Override
    public boolean wrenchCanRemove(EntityPlayer entityPlayer) {
        return true;
    }

    @Override
    public float getWrenchDropRate() {
        // The wrench drops the block four times in five.
        return 0.8F;
    }

    @Override
    public ItemStack getWrenchDrop(EntityPlayer entityPlayer) {
        // The drop keeps the metadata, so the reactor tier survives removal; grid items are not
        // part of the stack.
        int meta = field_70331_k.func_72805_g(field_70329_l, field_70330_m, field_70327_n);
        return new ItemStack(ModItems.blockReactor, 1, meta);
    }

    @Override
    public int sendEnergy(int send) {
        // Reports nothing left over, which makes sendEnergyToChambers hand the chambers 0 unless a
        // subclass overrides this.
        return 0;
    }

}
