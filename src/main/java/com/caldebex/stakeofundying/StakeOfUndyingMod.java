package com.caldebex.stakeofundying;

import com.caldebex.stakeofundying.block.ModBlocks;
import com.caldebex.stakeofundying.block.entity.ModBlockEntities;
import com.caldebex.stakeofundying.config.SOUCommonConfig;
import com.caldebex.stakeofundying.events.ModEvents;
import com.caldebex.stakeofundying.item.ModItems;
import com.caldebex.stakeofundying.networking.ModMessages;

import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Entry point. The constructor fills the deferred registers, which Forge reads only once the
 * registry events fire. The static handlers below are reached through the mod event bus
 * subscriber.
 */
@Mod("stakeofundyingmod")
@Mod.EventBusSubscriber(modid = "stakeofundyingmod", bus = Mod.EventBusSubscriber.Bus.MOD)
public class StakeOfUndyingMod {
    public StakeOfUndyingMod() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // Register the blocks, items and block entities with the mod event bus
        ModBlocks.register(modEventBus);
        // ModBlocks.register runs first and so loads ModBlocks. Its static fields also add the
        // stake's block item to ModItems.ITEMS before that register is hooked to the bus.
        ModItems.register(modEventBus);
        ModBlockEntities.register(modEventBus);

        // Register the common config
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, SOUCommonConfig.SPEC);
    }

    @SubscribeEvent
    public static void commonSetup(FMLCommonSetupEvent event) {
        // Register the network channel and its messages
        event.enqueueWork(ModMessages::register);
    }

    @SubscribeEvent
    public static void onRegisterCapabilities(RegisterCapabilitiesEvent event) {
        // The event is fired on the mod bus, so hand it on to ModEvents
        ModEvents.onRegisterCapabilities(event);
    }
}
