/*
 * A block entity that keeps a player-editable box around its block, opens a settings screen for
 * it, and each tick pushes the box's corners and a facing-based spawn point into the capability
 * data of every ServerPlayer inside the box. Its settings live in the synced and persisted fields
 * mode, inflate, pos1Setter, pos2Setter, pos1Add, pos2Add and offset, and the screen built by
 * createUI writes these directly from its widget callbacks. tick reads them according to mode,
 * rebuilds spawnBox, pos1 and pos2, and sends a SOUPlayerVarsSyncS2C packet to a player only when
 * that player's stored values differed. The checkbox in the screen touches only the static state
 * in SOUPlayerVarsData, not this block entity.
 */
package com.caldebex.stakeofundying.block.entity;

import com.lowdragmc.lowdraglib.LDLib;
import com.lowdragmc.lowdraglib.gui.factory.BlockEntityUIFactory;
import com.lowdragmc.lowdraglib.gui.modular.IUIHolder;
import com.lowdragmc.lowdraglib.gui.modular.ModularUI;
import com.lowdragmc.lowdraglib.gui.texture.ResourceBorderTexture;
import com.lowdragmc.lowdraglib.gui.texture.ResourceTexture;
import com.lowdragmc.lowdraglib.gui.texture.TextTexture;
import com.lowdragmc.lowdraglib.gui.widget.ButtonWidget;
import com.lowdragmc.lowdraglib.gui.widget.LabelWidget;
import com.lowdragmc.lowdraglib.gui.widget.SwitchWidget;
import com.lowdragmc.lowdraglib.gui.widget.TextFieldWidget;
import com.lowdragmc.lowdraglib.gui.widget.WidgetGroup;
import com.lowdragmc.lowdraglib.syncdata.IManaged;
import com.lowdragmc.lowdraglib.syncdata.IManagedStorage;
import com.lowdragmc.lowdraglib.syncdata.annotation.DescSynced;
import com.lowdragmc.lowdraglib.syncdata.annotation.Persisted;
import com.lowdragmc.lowdraglib.syncdata.blockentity.IAsyncAutoSyncBlockEntity;
import com.lowdragmc.lowdraglib.syncdata.blockentity.IAutoPersistBlockEntity;
import com.lowdragmc.lowdraglib.syncdata.field.FieldManagedStorage;
import com.lowdragmc.lowdraglib.syncdata.field.ManagedFieldHolder;
import com.caldebex.stakeofundying.config.SOUCommonConfig;
import com.caldebex.stakeofundying.networking.ModMessages;
import com.caldebex.stakeofundying.networking.packet.SOUPlayerVarsSyncS2C;
import com.caldebex.stakeofundying.util.SOUPlayerVarsData;
import com.caldebex.stakeofundying.util.SOUPlayerVarsProvider;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.AABB;

/**
 * Implements the LDLib hooks for field syncing and persistence (IAsyncAutoSyncBlockEntity,
 * IAutoPersistBlockEntity, IManaged), and IUIHolder so that BlockEntityUIFactory can open its
 * screen.
 */
public class StakeBlockEntity extends BlockEntity implements IUIHolder, IAsyncAutoSyncBlockEntity, IAutoPersistBlockEntity, IManaged{

/**
 * Half-size used in mode 0, where the box is (new AABB(blockPos)).m_82400_(inflate). It also seeds
 * the default pos1Setter and pos2Setter, which are declared after it and so see the value 10.
 */
@DescSynced
@Persisted
    public int inflate = 10;
/**
 * Selects how tick builds the box: 0 from inflate, 1 from the absolute corners pos1Setter and
 * pos2Setter, 2 from pos1Add and pos2Add relative to the block. Any other value leaves the box as
 * last computed.
 */
@DescSynced
    @Persisted
    public int mode = 0;
/**
 * Absolute corner used in mode 1, defaulting to the block's three components plus inflate: for a
 * block at 100, 70, 200 this is {110, 80, 210}.
 */
@DescSynced
    @Persisted
    public int[] pos1Setter = {this.m_58899_().m_123341_() + this.inflate, this.m_58899_().m_123342_() + this.inflate, this.m_58899_().m_123343_() + this.inflate};
/**
 * Opposite absolute corner for mode 1, the components minus inflate, so {90, 60, 190} for the same
 * block. The screen labels this one min and pos1Setter max.
 */
@DescSynced
    @Persisted
    public int[] pos2Setter = {this.m_58899_().m_123341_() - this.inflate, this.m_58899_().m_123342_() - this.inflate, this.m_58899_().m_123343_() - this.inflate};
/**
 * Per-axis amounts added to the block's components to give one corner in mode 2. The screen edits
 * this under the addmax label.
 */
@DescSynced
    @Persisted
    public int[] pos1Add = {0, 0, 0};
/**
 * Same as pos1Add, for the other mode-2 corner, which the screen edits under the addmin label.
 */
@DescSynced
    @Persisted
    public int[] pos2Add = {0, 0, 0};
/**
 * Shift applied through m_82386_ to the box in every mode before its corners are read.
 */
@DescSynced
    @Persisted
    public int[] offset = {0, 0, 0};
/**
 * Box from the last tick, starting as inflate around the block. It is synced but not persisted,
 * since tick rebuilds it from the persisted fields.
 */
@DescSynced
    private AABB spawnBox = new AABB(this.m_58899_()).m_82400_(this.inflate);
/**
 * Integer corner read from spawnBox's f_82291_, f_82292_ and f_82293_ each tick and written into
 * nearby players' capability data. It is not persisted.
 */
@DescSynced
    private int[] pos1 = {0, 0, 0};
/**
 * Integer corner read from f_82288_, f_82289_ and f_82290_, paired with pos1.
 */
@DescSynced
    private int[] pos2 = {0, 0, 0};

    /**
     * One holder shared by all instances, built from this class's annotated fields and returned by
     * getFieldHolder.
     */
    protected static final ManagedFieldHolder MANAGED_FIELD_HOLDER = new ManagedFieldHolder(StakeBlockEntity.class);
    /**
     * Per-instance storage for this object's annotated fields, returned both as sync storage and
     * as root storage.
     */
    private final FieldManagedStorage syncStorage = new FieldManagedStorage(this);

    public StakeBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.STAKE_BE.get(), pos, state);
    }

    @Override
    public ManagedFieldHolder getFieldHolder() {
        return MANAGED_FIELD_HOLDER;
    }

    @Override
    public IManagedStorage getSyncStorage() {
        return syncStorage;
    }

    /**
     * Change notifications from the managed storage are forwarded to m_6596_ on this block entity.
     */
    @Override
    public void onChanged() {
        this.m_6596_();
    }

    @Override
    public IManagedStorage getRootStorage() {
        return getSyncStorage();
    }

    /**
     * Acts only on a ServerPlayer; for any other Player nothing happens. The condition reduces to
     * CAN_OPEN || m_7500_(): with the config on, anyone opens the screen; with it off, only
     * players for whom m_7500_() is true. The block entity passed in is opened, not this one.
     */
    public void onPlayerUse(Player player, StakeBlockEntity blockEntity){
        if (player instanceof ServerPlayer serverPlayer) {
        if (!SOUCommonConfig.CAN_OPEN.get() && serverPlayer.m_7500_() || SOUCommonConfig.CAN_OPEN.get()){
        BlockEntityUIFactory.INSTANCE.openUI(blockEntity, serverPlayer);
        }
    }
    }
    /**
     * Builds the widget tree for the settings screen. It looks up the block entity at its own
     * position instead of using this, and returns null when none is there, which createUI(Player)
     * turns into a NullPointerException through Objects.requireNonNull. Every callback writes into
     * that looked-up instance.
     */
    private WidgetGroup createUI() {
        assert this.f_58857_ != null;
        StakeBlockEntity stake = (StakeBlockEntity) this.f_58857_.m_7702_(this.m_58899_());
        if (stake == null) {
            return null;
        }

        // The checkbox starts ticked only when SOUPlayerVarsData's render flag is set and its
        // stored position equals this block's. A flag held for a different position is cleared
        // here, so opening this screen drops it.
        boolean hasRenderBlock = false;
        if (SOUPlayerVarsData.getHasRenderBlock()){
            int[] pos = {m_58899_().m_123341_(), m_58899_().m_123342_(), m_58899_().m_123343_()};
            if (Arrays.equals(pos, SOUPlayerVarsData.getRenderBlockPos())){
                hasRenderBlock = SOUPlayerVarsData.getHasRenderBlock();
            } else {
                SOUPlayerVarsData.setRenderBlockPos(new int[]{0,0,0});
                SOUPlayerVarsData.setHasRenderBlock(false);
            }
        }


        WidgetGroup root = new WidgetGroup();
        root.setSize(150, 200);
        root.setBackground(ResourceBorderTexture.BORDERED_BACKGROUND);

        // The three mode groups cover the same 150 by 200 area and reuse coordinates (the labels
        // of inflateGroup and AdditiveGroup both sit at 6, 55), so only the group matching mode is
        // shown. For a mode outside 0 to 2, none is shown.
        WidgetGroup inflateGroup = new WidgetGroup();
        inflateGroup.setSize(150,200);
        if (stake.mode == 0) {
            inflateGroup.setActive(true);
            inflateGroup.setVisible(true);
        } else {
            inflateGroup.setActive(false);
            inflateGroup.setVisible(false);
        }

        WidgetGroup PositionGroup = new WidgetGroup();
        PositionGroup.setSize(150,200);
        if (stake.mode == 1) {
            PositionGroup.setActive(true);
            PositionGroup.setVisible(true);
        } else {
            PositionGroup.setActive(false);
            PositionGroup.setVisible(false);
        }

        WidgetGroup AdditiveGroup = new WidgetGroup();
        AdditiveGroup.setSize(150,200);
        if (stake.mode == 2) {
            AdditiveGroup.setActive(true);
            AdditiveGroup.setVisible(true);
        } else {
            AdditiveGroup.setActive(false);
            AdditiveGroup.setVisible(false);
        }

        // Ticking stores this block's position and a true flag in SOUPlayerVarsData; unticking
        // resets them to false and {0, 0, 0}.
        SwitchWidget outlineSwitch = new SwitchWidget();
        outlineSwitch.setSelfPosition(5, 5);
        ResourceTexture tick = new ResourceTexture("stakeofundyingmod:textures/ui/tickbox.png");
        ResourceTexture ticked = new ResourceTexture("stakeofundyingmod:textures/ui/tickedbox.png");
        outlineSwitch.setBaseTexture(tick);
        outlineSwitch.setPressedTexture(ticked);
        outlineSwitch.setSize(10, 10);
        outlineSwitch.setPressed(hasRenderBlock);

        LabelWidget labelBoundingBox = new LabelWidget();
        labelBoundingBox.setSelfPosition(20, 5);
        labelBoundingBox.setText((Component.m_237115_("ui.stakeofundyingmod.boundingbox")).getString());

        // The caption comes from getModeName and is replaced on every click.
        ButtonWidget modeButton = new ButtonWidget();
        modeButton.setSelfPosition(45, 20);
        modeButton.setSize(60, 20);
        ResourceBorderTexture backgroundImage = ResourceBorderTexture.BUTTON_COMMON;
        modeButton.setButtonTexture(backgroundImage, new TextTexture(getModeName(stake.mode)));

        // The offset fields sit on root, outside the mode groups, because offset applies in all
        // three modes.
        LabelWidget labelOffset = new LabelWidget();
        labelOffset.setSelfPosition(6, 145);
        labelOffset.setText((Component.m_237115_("ui.stakeofundyingmod.offset")).getString());

        TextFieldWidget OffsetXField = new TextFieldWidget();
        OffsetXField.setSelfPosition(7, 155);
        OffsetXField.setSize(40, 20);
        OffsetXField.setCurrentString(stake.offset[0]);

        TextFieldWidget OffsetYField = new TextFieldWidget();
        OffsetYField.setSelfPosition(54, 155);
        OffsetYField.setSize(40, 20);
        OffsetYField.setCurrentString(stake.offset[1]);

        TextFieldWidget OffsetZField = new TextFieldWidget();
        OffsetZField.setSelfPosition(101, 155);
        OffsetZField.setSize(40, 20);
        OffsetZField.setCurrentString(stake.offset[2]);

        LabelWidget LabelInflate = new LabelWidget();
        LabelInflate.setSelfPosition(6, 55);
        LabelInflate.setText((Component.m_237115_("ui.stakeofundyingmod.inflate")).getString());

        TextFieldWidget inflateField = new TextFieldWidget();
        inflateField.setSelfPosition(45, 65);
        inflateField.setCurrentString(Integer.toString(stake.inflate));

        LabelWidget labelPosOrigin = new LabelWidget();
        labelPosOrigin.setSelfPosition(6, 45);
        labelPosOrigin.setText((Component.m_237115_("ui.stakeofundyingmod.posorigin")).getString());

        // Read-only text with the block's three components, shown beside mode 1's absolute corner
        // fields.
        LabelWidget labelBlockPos = new LabelWidget();
        labelBlockPos.setSelfPosition(6, 55);
        labelBlockPos.setText(stake.m_58899_().m_123341_() + ", " + stake.m_58899_().m_123342_() + ", " + stake.m_58899_().m_123343_());

        LabelWidget labelPosMax = new LabelWidget();
        labelPosMax.setSelfPosition(6, 70);
        labelPosMax.setText((Component.m_237115_("ui.stakeofundyingmod.posmax")).getString());

        // Fields labelled max edit pos1Setter and fields labelled min edit pos2Setter; tick passes
        // pos2Setter as the AABB's first corner.
        TextFieldWidget PosMaxXField = new TextFieldWidget();
        PosMaxXField.setSelfPosition(7, 80);
        PosMaxXField.setSize(40, 20);
        PosMaxXField.setCurrentString(stake.pos1Setter[0]);

        TextFieldWidget PosMaxYField = new TextFieldWidget();
        PosMaxYField.setSelfPosition(54, 80);
        PosMaxYField.setSize(40, 20);
        PosMaxYField.setCurrentString(stake.pos1Setter[1]);

        TextFieldWidget PosMaxZField = new TextFieldWidget();
        PosMaxZField.setSelfPosition(101, 80);
        PosMaxZField.setSize(40, 20);
        PosMaxZField.setCurrentString(stake.pos1Setter[2]);

        LabelWidget labelPosMin = new LabelWidget();
        labelPosMin.setSelfPosition(6, 100);
        labelPosMin.setText((Component.m_237115_("ui.stakeofundyingmod.posmin")).getString());

        TextFieldWidget PosMinXField = new TextFieldWidget();
        PosMinXField.setSelfPosition(7, 110);
        PosMinXField.setSize(40, 20);
        PosMinXField.setCurrentString(stake.pos2Setter[0]);

        TextFieldWidget PosMinYField = new TextFieldWidget();
        PosMinYField.setSelfPosition(54, 110);
        PosMinYField.setSize(40, 20);
        PosMinYField.setCurrentString(stake.pos2Setter[1]);

        TextFieldWidget PosMinZField = new TextFieldWidget();
        PosMinZField.setSelfPosition(101, 110);
        PosMinZField.setSize(40, 20);
        PosMinZField.setCurrentString(stake.pos2Setter[2]);

        LabelWidget labelAddMax = new LabelWidget();
        labelAddMax.setSelfPosition(6, 55);
        labelAddMax.setText((Component.m_237115_("ui.stakeofundyingmod.addmax")).getString());

        TextFieldWidget AddMaxXField = new TextFieldWidget();
        AddMaxXField.setSelfPosition(7, 65);
        AddMaxXField.setSize(40, 20);
        AddMaxXField.setCurrentString(stake.pos1Add[0]);

        TextFieldWidget AddMaxYField = new TextFieldWidget();
        AddMaxYField.setSelfPosition(54, 65);
        AddMaxYField.setSize(40, 20);
        AddMaxYField.setCurrentString(stake.pos1Add[1]);

        TextFieldWidget AddMaxZField = new TextFieldWidget();
        AddMaxZField.setSelfPosition(101, 65);
        AddMaxZField.setSize(40, 20);
        AddMaxZField.setCurrentString(stake.pos1Add[2]);

        LabelWidget labelAddMin = new LabelWidget();
        labelAddMin.setSelfPosition(6, 100);
        labelAddMin.setText((Component.m_237115_("ui.stakeofundyingmod.addmin")).getString());

        TextFieldWidget AddMinXField = new TextFieldWidget();
        AddMinXField.setSelfPosition(7, 110);
        AddMinXField.setSize(40, 20);
        AddMinXField.setCurrentString(stake.pos2Add[0]);

        TextFieldWidget AddMinYField = new TextFieldWidget();
        AddMinYField.setSelfPosition(54, 110);
        AddMinYField.setSize(40, 20);
        AddMinYField.setCurrentString(stake.pos2Add[1]);

        TextFieldWidget AddMinZField = new TextFieldWidget();
        AddMinZField.setSelfPosition(101, 110);
        AddMinZField.setSize(40, 20);
        AddMinZField.setCurrentString(stake.pos2Add[2]);

        // Each mode-specific widget goes into its group, so switching that group's active and
        // visible flags hides or shows them all together.
        inflateGroup.addWidgets(LabelInflate, inflateField);
        PositionGroup.addWidgets(labelPosOrigin, labelBlockPos, labelPosMax, PosMaxXField, PosMaxYField, PosMaxZField, labelPosMin, PosMinXField, PosMinYField, PosMinZField);
        AdditiveGroup.addWidgets(labelAddMax, AddMaxXField, AddMaxYField, AddMaxZField, labelAddMin, AddMinXField, AddMinYField, AddMinZField);
        root.addWidgets(outlineSwitch, labelBoundingBox, modeButton, inflateGroup, PositionGroup, AdditiveGroup, labelOffset, OffsetXField, OffsetYField, OffsetZField);


        // Writes only to the static SOUPlayerVarsData; nothing on this block entity changes and no
        // packet is sent here.
        outlineSwitch.setOnPressCallback((clickData, state) ->{
            if (state) {
                SOUPlayerVarsData.setHasRenderBlock(true);
                SOUPlayerVarsData.setRenderBlockPos(new int[]{m_58899_().m_123341_(), m_58899_().m_123342_(), m_58899_().m_123343_()});
            } else {
                SOUPlayerVarsData.setHasRenderBlock(false);
                SOUPlayerVarsData.setRenderBlockPos(new int[]{0,0,0});
            }
        });
        // A lambda cannot reassign a captured local, so the mode counter lives in an AtomicInteger
        // seeded from stake.mode.
        AtomicInteger atomicMode = new AtomicInteger(stake.mode);
        modeButton.setOnPressCallback(clickData -> {
            // Steps 0 to 1 to 2 and wraps: from 2 the increment gives 3, which is reset to 0.
            atomicMode.incrementAndGet();
            if (atomicMode.get() >= 3){
                atomicMode.set(0);
            }
            stake.mode = atomicMode.get();
            modeButton.setButtonTexture(backgroundImage, new TextTexture(getModeName(stake.mode)));

            // Each branch hides only the group of the mode just before it in the cycle (2 before
            // 0, 0 before 1, 1 before 2). Visibility therefore stays right only because clicks
            // always step through the modes in that order.
            if (stake.mode == 0){
                AdditiveGroup.setActive(false);
                AdditiveGroup.setVisible(false);
                inflateGroup.setActive(true);
                inflateGroup.setVisible(true);
            }
            if (stake.mode == 1){
                inflateGroup.setActive(false);
                inflateGroup.setVisible(false);
                PositionGroup.setActive(true);
                PositionGroup.setVisible(true);
            }
            if (mode == 2){
                PositionGroup.setActive(false);
                PositionGroup.setVisible(false);
                AdditiveGroup.setActive(true);
                AdditiveGroup.setVisible(true);
            }
        });

        // Each responder stores parseNumber of the typed text into the matching slot and echoes
        // the raw text back, so a partial entry such as "-" stays on screen while the stored value
        // is 0. The inflate responder also calls m_187482_ on the stake.
        inflateField.setTextResponder(newText -> {
            stake.inflate = parseNumber(newText);
            inflateField.setCurrentString(newText);
            stake.m_187482_();
        });

        // Array entries are changed in place, so the arrays held by the stake keep their identity,
        // and a reference obtained earlier from getPos1Setter or the other getters sees the edit.
        PosMaxXField.setTextResponder(newText -> {
            stake.pos1Setter[0] = parseNumber(newText);
            PosMaxXField.setCurrentString(newText);
        });

        PosMaxYField.setTextResponder(newText -> {
            stake.pos1Setter[1] = parseNumber(newText);
            PosMaxYField.setCurrentString(newText);
        });

        PosMaxZField.setTextResponder(newText -> {
            stake.pos1Setter[2] = parseNumber(newText);
            PosMaxZField.setCurrentString(newText);
        });

        PosMinXField.setTextResponder(newText -> {
            stake.pos2Setter[0] = parseNumber(newText);
            PosMinXField.setCurrentString(newText);
        });

        PosMinYField.setTextResponder(newText -> {
            stake.pos2Setter[1] = parseNumber(newText);
            PosMinYField.setCurrentString(newText);
        });

        PosMinZField.setTextResponder(newText -> {
            stake.pos2Setter[2] = parseNumber(newText);
            PosMinZField.setCurrentString(newText);
        });

        AddMaxXField.setTextResponder(newText -> {
            stake.pos1Add[0] = parseNumber(newText);
            AddMaxXField.setCurrentString(newText);
        });

        AddMaxYField.setTextResponder(newText -> {
            stake.pos1Add[1] = parseNumber(newText);
            AddMaxYField.setCurrentString(newText);
        });

        AddMaxZField.setTextResponder(newText -> {
            stake.pos1Add[2] = parseNumber(newText);
            AddMaxZField.setCurrentString(newText);
        });

        AddMinXField.setTextResponder(newText -> {
            stake.pos2Add[0] = parseNumber(newText);
            AddMinXField.setCurrentString(newText);
        });

        AddMinYField.setTextResponder(newText -> {
            stake.pos2Add[1] = parseNumber(newText);
            AddMinYField.setCurrentString(newText);
        });

        AddMinZField.setTextResponder(newText -> {
            stake.pos2Add[2] = parseNumber(newText);
            AddMinZField.setCurrentString(newText);
        });

        // Offset edits take effect on the next tick in every mode.
        OffsetXField.setTextResponder(newText -> {
            stake.offset[0] = parseNumber(newText);
            OffsetXField.setCurrentString(newText);
        });

        OffsetYField.setTextResponder(newText -> {
            stake.offset[1] = parseNumber(newText);
            OffsetYField.setCurrentString(newText);
        });

        OffsetZField.setTextResponder(newText -> {
            stake.offset[2] = parseNumber(newText);
            OffsetZField.setCurrentString(newText);
        });

        return root;
    }

    /**
     * Maps modes 0, 1 and 2 to the translations of the keys modetexta, modetextb and modetextc.
     * Any other value, such as one passed to setMode, shows "Error".
     */
    private String getModeName(int mode) {
        if (mode == 0){
            return (Component.m_237115_("ui.stakeofundyingmod.modetexta")).getString();
        }
        if (mode == 1){
            return (Component.m_237115_("ui.stakeofundyingmod.modetextb")).getString();
        }
        if (mode == 2){
            return (Component.m_237115_("ui.stakeofundyingmod.modetextc")).getString();
        }
        return "Error";
    }

    /**
     * Any other text that Integer.parseInt rejects also gives 0, including values beyond int
     * range: "2147483648" yields 0, while "42" yields 42 and "-7" yields -7.
     */
    private static int parseNumber(String text) {
        // An emptied field, or one with only a sign so far, counts as 0
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Delegates to the private builder; the resulting ModularUI ties the widget tree to this
     * holder and to the player.
     */
    @Override
    public ModularUI createUI(Player entityPlayer) {
        return new ModularUI(Objects.requireNonNull(createUI()), this, entityPlayer);
    }

    /**
     * Never reports this holder as invalid, whatever state the block entity is in.
     */
    @Override
    public boolean isInvalid() {
        return false;
    }

    /**
     * The side check goes through LDLib.isRemote() rather than this block entity's level.
     */
    @Override
    public boolean isRemote() {
        return LDLib.isRemote();
    }

    @Override
    public void markAsDirty() {

    }

    /**
     * Rebuilds the box for the current mode, then updates each ServerPlayer that m_45976_ returns
     * for spawnBox. The mode branches are separate ifs, and at most one of them matches.
     */
    public void tick(Level level, BlockPos blockPos, BlockState blockState) {
        if (this.mode == 0) {
        // Mode 0: the box around the block is widened by inflate, then shifted by offset through
        // m_82386_.
        this.spawnBox = (new AABB(blockPos)).m_82400_(this.inflate);
        this.spawnBox = this.spawnBox.m_82386_(this.offset[0], this.offset[1], this.offset[2]);
        // The (int) casts truncate toward zero, so a corner of -3.5 becomes -3 and 3.5 becomes 3.
        // pos1 and pos2 are new arrays on each tick.
        this.pos1 = new int[]{(int) this.spawnBox.f_82291_, (int) this.spawnBox.f_82292_, (int) this.spawnBox.f_82293_};
        this.pos2 = new int[]{(int) this.spawnBox.f_82288_, (int) this.spawnBox.f_82289_, (int) this.spawnBox.f_82290_};
    }
        if (this.mode == 1){
            // Mode 1: pos2Setter is the first corner and pos1Setter the second; both are absolute
            // and do not depend on blockPos.
            this.spawnBox = new AABB(pos2Setter[0], pos2Setter[1], pos2Setter[2], pos1Setter[0], pos1Setter[1], pos1Setter[2]);
            this.spawnBox = this.spawnBox.m_82386_(this.offset[0], this.offset[1], this.offset[2]);
            this.pos1 = new int[]{(int) this.spawnBox.f_82291_, (int) this.spawnBox.f_82292_, (int) this.spawnBox.f_82293_};
            this.pos2 = new int[]{(int) this.spawnBox.f_82288_, (int) this.spawnBox.f_82289_, (int) this.spawnBox.f_82290_};
        }
        if (this.mode == 2){
            // Mode 2: the corners are blockPos plus pos2Add and blockPos plus pos1Add on each
            // axis. A block at 100, 70, 200 with pos2Add {-3, 0, -3} and pos1Add {3, 4, 3} gives
            // corners 97, 70, 197 and 103, 74, 203 before the offset.
            this.spawnBox = new AABB(blockPos.m_123341_() + pos2Add[0], blockPos.m_123342_() + pos2Add[1], blockPos.m_123343_() + pos2Add[2], blockPos.m_123341_() + pos1Add[0], blockPos.m_123342_() + pos1Add[1], blockPos.m_123343_() + pos1Add[2]);
            this.spawnBox = this.spawnBox.m_82386_(this.offset[0], this.offset[1], this.offset[2]);
            this.pos1 = new int[]{(int) this.spawnBox.f_82291_, (int) this.spawnBox.f_82292_, (int) this.spawnBox.f_82293_};
            this.pos2 = new int[]{(int) this.spawnBox.f_82288_, (int) this.spawnBox.f_82289_, (int) this.spawnBox.f_82290_};
        }
        // Only players found here receive values; the capability data of players outside the box
        // is left as it was.
        List<ServerPlayer> players = level.m_45976_(ServerPlayer.class, spawnBox);
        for (ServerPlayer player : players) {
        // A one-element array, so that the capability lambda can flag a change; a plain boolean
        // local could not be assigned inside it.
        boolean[] ifChanged = {false};
        // Players without the SOUPLAYERVARIABLES capability are skipped by ifPresent.
        player.getCapability(SOUPlayerVarsProvider.SOUPLAYERVARIABLES).ifPresent(vars ->{
            // Each check compares with Arrays.equals and writes only when the values differ,
            // setting the flag, so players whose data is already current cost no packet.
            if (!Arrays.equals(vars.getBlockPos(), new int[]{blockPos.m_123341_(), blockPos.m_123342_(), blockPos.m_123343_()})){
                vars.setBlockPos(new int[]{blockPos.m_123341_(), blockPos.m_123342_(), blockPos.m_123343_()});
                ifChanged[0] = true;
            }
            if (!vars.getHasStake()) {
                vars.setHasStake(true);
                ifChanged[0] = true;
            }
            if (!Arrays.equals(vars.getPos1(), this.pos1)){
                vars.setPos1(this.pos1);
                ifChanged[0] = true;
            }
            if (!Arrays.equals(vars.getPos2(), this.pos2)){
                vars.setPos2(this.pos2);
                ifChanged[0] = true;
            }
            // The spawn point is the block beside the stake on its facing side: for a stake at 10,
            // 64, -5 it is 11, 64, -5 when facing "east" and 10, 64, -6 when facing "north". A
            // facing name other than the four compared leaves the spawn point unchanged.
            Direction facing = blockState.m_61143_(BlockStateProperties.f_61372_);
            if (facing.m_122433_().equals("north") && !Arrays.equals(vars.getSpawnPoint(), new int[]{blockPos.m_123341_(), blockPos.m_123342_(), blockPos.m_123343_() -1})){
                int[] spawn = new int[]{blockPos.m_123341_(), blockPos.m_123342_(), blockPos.m_123343_() -1};
                vars.setSpawnPoint(spawn);
                ifChanged[0] = true;
            }
            if (facing.m_122433_().equals("east") && !Arrays.equals(vars.getSpawnPoint(), new int[]{blockPos.m_123341_() + 1, blockPos.m_123342_(), blockPos.m_123343_()})){
                int[] spawn = new int[]{blockPos.m_123341_() + 1, blockPos.m_123342_(), blockPos.m_123343_()};
                vars.setSpawnPoint(spawn);
                ifChanged[0] = true;
            }
            if (facing.m_122433_().equals("south") && !Arrays.equals(vars.getSpawnPoint(), new int[]{blockPos.m_123341_(), blockPos.m_123342_(), blockPos.m_123343_() + 1})){
                int[] spawn = new int[]{blockPos.m_123341_(), blockPos.m_123342_(), blockPos.m_123343_() + 1};
                vars.setSpawnPoint(spawn);
                ifChanged[0] = true;
            }
            if (facing.m_122433_().equals("west") && !Arrays.equals(vars.getSpawnPoint(), new int[]{blockPos.m_123341_() - 1, blockPos.m_123342_(), blockPos.m_123343_()})){
                int[] spawn = new int[]{blockPos.m_123341_() - 1, blockPos.m_123342_(), blockPos.m_123343_()};
                vars.setSpawnPoint(spawn);
                ifChanged[0] = true;
            }
            // Sends the full set of values to this player only, including getDeathScreenSeen,
            // which tick never changes, and only when at least one write happened.
            if (ifChanged[0]) {
                ModMessages.sendToPlayer(new SOUPlayerVarsSyncS2C(vars.getHasStake(), vars.getDeathScreenSeen(), vars.getPos1(), vars.getPos2(), vars.getSpawnPoint(), vars.getBlockPos()), player);
            }
        });
    }
}

    /**
     * The box as of the last tick in which mode was 0, 1 or 2.
     */
    public AABB getSpawnBox() {
        return spawnBox;
    }

    public int getInflate() {
        return inflate;
    }

    /**
     * Accepts any value, which tick uses only while mode is 0.
     */
    public void setInflate(int inflate) {
        this.inflate = inflate;
    }

    public int getMode() {
        return mode;
    }

    /**
     * Values outside 0 to 2 stop tick from rebuilding the box and make getModeName return "Error".
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    public int[] getPos1Setter() {
        return pos1Setter;
    }

    /**
     * Replaces the array reference. The screen's callbacks read stake.pos1Setter each time they
     * fire, so they write into whichever array the stake holds then.
     */
    public void setPos1Setter(int[] pos1Setter) {
        this.pos1Setter = pos1Setter;
    }

    public int[] getPos2Setter() {
        return pos2Setter;
    }

    public void setPos2Setter(int[] pos2Setter) {
        this.pos2Setter = pos2Setter;
    }

    public int[] getPos1Add() {
        return pos1Add;
    }

    public void setPos1Add(int[] pos1Add) {
        this.pos1Add = pos1Add;
    }

    public int[] getOffset() {
        return offset;
    }

    /**
     * Replaces the offset array, which tick uses from its next run onward.
     */
    public void setOffset(int[] offset) {
        this.offset = offset;
    }


}
