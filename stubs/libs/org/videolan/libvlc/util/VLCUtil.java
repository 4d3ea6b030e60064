// Stand-in for LibVLC's VLCUtil (the native video engine does not load on the JVM).
// Describes the machine from the JVM: architecture from os.arch, processor count from Runtime,
// clock and BogoMIPS from /sys and /proc/cpuinfo when readable (-1 otherwise).
package org.videolan.libvlc.util;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Locale;

public class VLCUtil {

    private static MachineSpecs machineSpecs;

    public static class MachineSpecs {
        public boolean hasArmV6;
        public boolean hasArmV7;
        public boolean hasMips;
        public boolean hasX86;
        public boolean is64bits;
        public float frequency;
        public float bogoMIPS;
        public int processors;
    }

    public static synchronized MachineSpecs getMachineSpecs() {
        if (machineSpecs != null) {
            return machineSpecs;
        }
        MachineSpecs specs = new MachineSpecs();
        // This stub takes the architecture flags and is64bits from the JVM's os.arch property,
        // whereas LibVLC's VLCUtil reads them from /proc/cpuinfo and the Android ABI.
        String arch = System.getProperty("os.arch", "").toLowerCase(Locale.ROOT);
        specs.hasArmV7 = arch.startsWith("armv7") || arch.startsWith("armv8")
                || arch.equals("aarch64") || arch.equals("arm64");
        specs.hasArmV6 = specs.hasArmV7 || arch.startsWith("arm");
        specs.hasMips = arch.startsWith("mips");
        specs.hasX86 = arch.equals("x86") || arch.equals("i386") || arch.equals("i686")
                || arch.equals("amd64") || arch.equals("x86_64");
        specs.is64bits = arch.contains("64");
        specs.processors = Runtime.getRuntime().availableProcessors();
        specs.frequency = readMaxFrequencyMHz();
        specs.bogoMIPS = readCpuInfoNumber("bogomips");
        if (specs.frequency < 0) {
            specs.frequency = readCpuInfoNumber("cpu mhz");
        }
        machineSpecs = specs;
        return specs;
    }

    private static float readMaxFrequencyMHz() {
        try (BufferedReader in = new BufferedReader(
                new FileReader("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq"))) {
            String line = in.readLine();
            return line == null ? -1f : Float.parseFloat(line.trim()) / 1000f;
        } catch (IOException | NumberFormatException | SecurityException e) {
            return -1f;
        }
    }

    /** The first "key : number" line of /proc/cpuinfo whose key matches, case-insensitively. */
    private static float readCpuInfoNumber(String key) {
        try (BufferedReader in = new BufferedReader(new FileReader("/proc/cpuinfo"))) {
            String line;
            while ((line = in.readLine()) != null) {
                int colon = line.indexOf(':');
                if (colon > 0 && line.substring(0, colon).trim().toLowerCase(Locale.ROOT).equals(key)) {
                    try {
                        return Float.parseFloat(line.substring(colon + 1).trim());
                    } catch (NumberFormatException e) {
                        return -1f;
                    }
                }
            }
        } catch (IOException | SecurityException e) {
            // not readable here
        }
        return -1f;
    }
}
