// Stand-in for Minecraft's RenderPipeline: a named way to draw.
package com.mojang.blaze3d.pipeline;

public record RenderPipeline(String location) {
}
